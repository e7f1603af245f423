/*
 * Builds GetConditionsUseCase objects from one WorkOrdersDbDataSource provider. get reads that
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.workorders.conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConditionsUseCase_Factory implements Factory<GetConditionsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetConditionsUseCase_Factory(Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetConditionsUseCase get() {
    // Returns a new use case on every call; whether the data source is shared between them depends
    // on the provider.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetConditionsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetConditionsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Builds the use case directly from a data source that is already available.
   */
  public static GetConditionsUseCase newInstance(WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetConditionsUseCase(workOrdersDbDataSource);
  }
}
