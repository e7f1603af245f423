/*
 * Builds CustomerDetailsPresenter instances from three providers for the dependency graph. get()
 * pulls one value from each provider on every call and passes them to the constructor through
 * newInstance, so each get() yields a new presenter. create only wraps the providers, while
 * newInstance takes ready values.
 */
package com.melvizo.presentation.customers.details;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailsPresenter_Factory implements Factory<CustomerDetailsPresenter> {
  private final Provider<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public CustomerDetailsPresenter_Factory(
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.getMenuItemsUseCaseProvider = getMenuItemsUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public CustomerDetailsPresenter get() {
    // Provider values are read in constructor order: customer use case, menu use case, roles
    // manager.
    return newInstance(getCustomerUseCaseProvider.get(), getMenuItemsUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static CustomerDetailsPresenter_Factory create(
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<GetMenuItemsUseCase> getMenuItemsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new CustomerDetailsPresenter_Factory(getCustomerUseCaseProvider, getMenuItemsUseCaseProvider, rolesManagerProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the three dependencies.
   */
  public static CustomerDetailsPresenter newInstance(GetCustomerUseCase getCustomerUseCase,
      GetMenuItemsUseCase getMenuItemsUseCase, RolesManager rolesManager) {
    return new CustomerDetailsPresenter(getCustomerUseCase, getMenuItemsUseCase, rolesManager);
  }
}
