/*
 * Supplies SearchTargetPestsUseCase instances by reading a WorkOrdersDbDataSource from its
 * provider whenever get is called and passing it to newInstance. create wraps a provider in a new
 * factory, and newInstance builds the use case straight from a data source that is already
 * available.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTargetPestsUseCase_Factory implements Factory<SearchTargetPestsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SearchTargetPestsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SearchTargetPestsUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SearchTargetPestsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SearchTargetPestsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static SearchTargetPestsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SearchTargetPestsUseCase(workOrdersDbDataSource);
  }
}
