/*
 * Dagger factory for WorkPoolListAndMapPresenter that asks its RolesManager provider for a value
 * on each get and builds a presenter around it.
 */
package com.melvizo.presentation.work_pool;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPoolListAndMapPresenter_Factory implements Factory<WorkPoolListAndMapPresenter> {
  private final Provider<RolesManager> rolesManagerProvider;

  public WorkPoolListAndMapPresenter_Factory(Provider<RolesManager> rolesManagerProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public WorkPoolListAndMapPresenter get() {
    // Each call constructs a new presenter; the factory holds no instance between calls.
    return newInstance(rolesManagerProvider.get());
  }

  public static WorkPoolListAndMapPresenter_Factory create(
      Provider<RolesManager> rolesManagerProvider) {
    return new WorkPoolListAndMapPresenter_Factory(rolesManagerProvider);
  }

  /**
   * Lets callers pass a RolesManager directly, skipping the provider.
   */
  public static WorkPoolListAndMapPresenter newInstance(RolesManager rolesManager) {
    return new WorkPoolListAndMapPresenter(rolesManager);
  }
}
