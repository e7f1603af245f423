/*
 * Dagger factory that builds AddRecommendationPresenter from three providers. create() wraps the
 * providers. get() asks each provider for its value on every call and passes the three to
 * newInstance, which runs the @Inject constructor. Whether a dependency is shared across
 * presenters depends on how its Provider is bound, not on this class.
 */
package com.melvizo.presentation.workorders.recommendations;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRecommendationPresenter_Factory implements Factory<AddRecommendationPresenter> {
  /**
   * Providers are only read inside get(), so creating the factory does not resolve the data source
   * or either use case.
   */
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<SearchRecommendationsUseCase> searchRecommendationsUseCaseProvider;

  public AddRecommendationPresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<SearchRecommendationsUseCase> searchRecommendationsUseCaseProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.searchRecommendationsUseCaseProvider = searchRecommendationsUseCaseProvider;
  }

  @Override
  public AddRecommendationPresenter get() {
    // Argument order must match the constructor: the data source, then the get use case, then the
    // search use case.
    return newInstance(workOrdersDbDataSourceProvider.get(), getRecommendationsUseCaseProvider.get(), searchRecommendationsUseCaseProvider.get());
  }

  public static AddRecommendationPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<SearchRecommendationsUseCase> searchRecommendationsUseCaseProvider) {
    return new AddRecommendationPresenter_Factory(workOrdersDbDataSourceProvider, getRecommendationsUseCaseProvider, searchRecommendationsUseCaseProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers already holding the three dependencies.
   * It still returns a new presenter.
   */
  public static AddRecommendationPresenter newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource,
      GetRecommendationsUseCase getRecommendationsUseCase,
      SearchRecommendationsUseCase searchRecommendationsUseCase) {
    return new AddRecommendationPresenter(workOrdersDbDataSource, getRecommendationsUseCase, searchRecommendationsUseCase);
  }
}
