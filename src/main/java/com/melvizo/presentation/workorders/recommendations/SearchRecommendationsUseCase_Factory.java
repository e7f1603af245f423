/*
 * Dagger factory for SearchRecommendationsUseCase, built the same way as the other use case
 * factories. create() captures a data source provider. get() resolves it and delegates to
 * newInstance, which calls the @Inject constructor.
 */
package com.melvizo.presentation.workorders.recommendations;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRecommendationsUseCase_Factory implements Factory<SearchRecommendationsUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SearchRecommendationsUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  @Override
  public SearchRecommendationsUseCase get() {
    // Returns a new SearchRecommendationsUseCase on every call; get() never reuses an earlier
    // instance.
    return newInstance(workOrdersDbDataSourceProvider.get());
  }

  public static SearchRecommendationsUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SearchRecommendationsUseCase_Factory(workOrdersDbDataSourceProvider);
  }

  public static SearchRecommendationsUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SearchRecommendationsUseCase(workOrdersDbDataSource);
  }
}
