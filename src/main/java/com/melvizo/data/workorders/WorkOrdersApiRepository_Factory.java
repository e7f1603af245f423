/*
 * Dagger factory that builds a WorkOrdersApiRepository from a provider of the API client. Each get
 * call asks the provider for a client and wraps it in a new repository, so this factory caches
 * nothing.
 */
package com.melvizo.data.workorders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrdersApiRepository_Factory implements Factory<WorkOrdersApiRepository> {
  private final Provider<WorkOrdersApi> apiProvider;

  public WorkOrdersApiRepository_Factory(Provider<WorkOrdersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkOrdersApiRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WorkOrdersApiRepository_Factory create(Provider<WorkOrdersApi> apiProvider) {
    return new WorkOrdersApiRepository_Factory(apiProvider);
  }

  public static WorkOrdersApiRepository newInstance(WorkOrdersApi api) {
    return new WorkOrdersApiRepository(api);
  }
}
