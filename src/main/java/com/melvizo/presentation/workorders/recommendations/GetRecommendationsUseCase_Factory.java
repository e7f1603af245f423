/*
 * Dagger factory for GetRecommendationsUseCase. create() stores the data source provider. get()
 * reads that provider on every call and passes the value through newInstance to the @Inject
 * constructor, so it produces a new use case object each time.
 */
package com.melvizo.presentation.workorders.recommendations;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendationsUseCase_Factory implements Factory<GetRecommendationsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public GetRecommendationsUseCase_Factory(Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public GetRecommendationsUseCase get() {
    // get() itself caches nothing, and the provider decides whether the data source behind each
    // new use case is shared.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static GetRecommendationsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new GetRecommendationsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static GetRecommendationsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new GetRecommendationsUseCase(workOrdersDbDataSource);
  }
}
