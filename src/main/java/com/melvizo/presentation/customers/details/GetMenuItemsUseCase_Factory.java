/*
 * Supplies GetMenuItemsUseCase instances from a RolesManager provider. get() reads the provider on
 * each call and builds a new use case through newInstance, while create only wraps the provider.
 */
package com.melvizo.presentation.customers.details;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuItemsUseCase_Factory implements Factory<GetMenuItemsUseCase> {
  private final Provider<RolesManager> rolesManagerProvider;

  public GetMenuItemsUseCase_Factory(Provider<RolesManager> rolesManagerProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public GetMenuItemsUseCase get() {
    // Each call builds a new use case, which reads roles only when its execute() runs.
    return newInstance(rolesManagerProvider.get());
  }

  public static GetMenuItemsUseCase_Factory create(Provider<RolesManager> rolesManagerProvider) {
    return new GetMenuItemsUseCase_Factory(rolesManagerProvider);
  }

  public static GetMenuItemsUseCase newInstance(RolesManager rolesManager) {
    return new GetMenuItemsUseCase(rolesManager);
  }
}
