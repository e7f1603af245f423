/*
 * Dagger factory for AddEstimatePhotoUseCase, holding one provider for each constructor
 * dependency. get resolves both providers when it is called and hands the results to newInstance,
 * so every call yields a new use case. create is the static way to build the factory from the two
 * providers.
 */
package com.melvizo.presentation.estimates.photos;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEstimatePhotoUseCase_Factory implements Factory<AddEstimatePhotoUseCase> {
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  /**
   * Resolved independently of the data-source provider, so the two dependencies may be scoped
   * differently.
   */
  private final Provider<PhotoManager> photoManagerProvider;

  public AddEstimatePhotoUseCase_Factory(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public AddEstimatePhotoUseCase get() {
    // Arguments must follow the constructor's order: data source first, photo manager second.
    return newInstance(estimatesApiDataSourceProvider.get(), photoManagerProvider.get());
  }

  public static AddEstimatePhotoUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new AddEstimatePhotoUseCase_Factory(estimatesApiDataSourceProvider, photoManagerProvider);
  }

  public static AddEstimatePhotoUseCase newInstance(EstimatesApiDataSource estimatesApiDataSource,
      PhotoManager photoManager) {
    // Direct construction that skips both providers. get relies on it.
    return new AddEstimatePhotoUseCase(estimatesApiDataSource, photoManager);
  }
}
