/*
 * Dagger factory for DeleteEstimatePhotoUseCase. create wraps a data-source provider in a factory.
 * Each get call resolves that provider and passes the data source to newInstance, which calls the
 * constructor, so each get returns a new use case.
 */
package com.melvizo.presentation.estimates.photos;

import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteEstimatePhotoUseCase_Factory implements Factory<DeleteEstimatePhotoUseCase> {
  /**
   * Queried on every get call, so whether use cases share a data source depends on this provider's
   * scope.
   */
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  public DeleteEstimatePhotoUseCase_Factory(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
  }

  @Override
  public DeleteEstimatePhotoUseCase get() {
    return newInstance(estimatesApiDataSourceProvider.get());
  }

  public static DeleteEstimatePhotoUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    return new DeleteEstimatePhotoUseCase_Factory(estimatesApiDataSourceProvider);
  }

  /**
   * Static construction that skips the provider. get uses it.
   */
  public static DeleteEstimatePhotoUseCase newInstance(
      EstimatesApiDataSource estimatesApiDataSource) {
    return new DeleteEstimatePhotoUseCase(estimatesApiDataSource);
  }
}
