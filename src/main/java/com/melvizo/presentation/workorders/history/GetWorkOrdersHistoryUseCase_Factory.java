/*
 * Supplies GetWorkOrdersHistoryUseCase instances for Dagger. get() reads the API data source from
 * its provider on each call and hands it to newInstance, create wraps a provider, and newInstance
 * calls the constructor directly.
 */
package com.melvizo.presentation.workorders.history;

import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkOrdersHistoryUseCase_Factory implements Factory<GetWorkOrdersHistoryUseCase> {
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public GetWorkOrdersHistoryUseCase_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  @Override
  public GetWorkOrdersHistoryUseCase get() {
    // Nothing is cached here, so two get() calls yield two separate use case objects.
    return newInstance(workOrdersApiDataSourceProvider.get());
  }

  public static GetWorkOrdersHistoryUseCase_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    return new GetWorkOrdersHistoryUseCase_Factory(workOrdersApiDataSourceProvider);
  }

  public static GetWorkOrdersHistoryUseCase newInstance(
      WorkOrdersApiDataSource workOrdersApiDataSource) {
    return new GetWorkOrdersHistoryUseCase(workOrdersApiDataSource);
  }
}
