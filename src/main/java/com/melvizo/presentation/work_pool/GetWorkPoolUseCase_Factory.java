/*
 * Dagger factory that builds a GetWorkPoolUseCase from a data source provider, resolving the
 * provider on every get call.
 */
package com.melvizo.presentation.work_pool;

import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkPoolUseCase_Factory implements Factory<GetWorkPoolUseCase> {
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public GetWorkPoolUseCase_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  @Override
  public GetWorkPoolUseCase get() {
    // Each call constructs a new use case around whatever the provider returns at that moment;
    // this factory itself keeps no instance between calls.
    return newInstance(workOrdersApiDataSourceProvider.get());
  }

  public static GetWorkPoolUseCase_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    return new GetWorkPoolUseCase_Factory(workOrdersApiDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source and need no provider.
   */
  public static GetWorkPoolUseCase newInstance(WorkOrdersApiDataSource workOrdersApiDataSource) {
    return new GetWorkPoolUseCase(workOrdersApiDataSource);
  }
}
