/*
 * Builds SearchConditionsUseCase objects from one WorkOrdersDbDataSource provider. get reads that
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.workorders.conditions;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchConditionsUseCase_Factory implements Factory<SearchConditionsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SearchConditionsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SearchConditionsUseCase get() {
    // The provider is read on every call and a new use case is returned each time; whether the
    // data source is shared depends on the provider.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SearchConditionsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SearchConditionsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  /**
   * Lets callers build the use case from a data source they already hold, without going through a
   * provider.
   */
  public static SearchConditionsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SearchConditionsUseCase(workOrdersDbDataSource);
  }
}
