/*
 * Dagger factory for EditEstimatePhotoCommentUseCase. create wraps a data-source provider in a
 * factory. Each get call resolves the provider and hands the data source to newInstance, which
 * calls the constructor, so every get yields a new use case.
 */
package com.melvizo.presentation.estimates.photos;

import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEstimatePhotoCommentUseCase_Factory implements Factory<EditEstimatePhotoCommentUseCase> {
  /**
   * Queried on every get call, so whether use cases share one data source depends on the
   * provider's scope.
   */
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  public EditEstimatePhotoCommentUseCase_Factory(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
  }

  @Override
  public EditEstimatePhotoCommentUseCase get() {
    return newInstance(estimatesApiDataSourceProvider.get());
  }

  public static EditEstimatePhotoCommentUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    return new EditEstimatePhotoCommentUseCase_Factory(estimatesApiDataSourceProvider);
  }

  /**
   * Static path that skips the provider. get uses it.
   */
  public static EditEstimatePhotoCommentUseCase newInstance(
      EstimatesApiDataSource estimatesApiDataSource) {
    return new EditEstimatePhotoCommentUseCase(estimatesApiDataSource);
  }
}
