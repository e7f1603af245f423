/*
 * Builds UploadGraphUseCase instances for Dagger from two stored providers, one for the API data
 * source and one for PhotoManager. Each get() call asks both providers and builds a new use case
 * through newInstance, so any reuse of the dependencies depends on the providers themselves.
 * create wraps the two providers, while newInstance takes instances that are already resolved.
 */
package com.melvizo.presentation.service_locations.graphs.add;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UploadGraphUseCase_Factory implements Factory<UploadGraphUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public UploadGraphUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public UploadGraphUseCase get() {
    // The argument order matches the use case constructor: data source first, photo manager
    // second. The two parameter types differ, so swapping them would not compile.
    return newInstance(serviceLocationApiDataSourceProvider.get(), photoManagerProvider.get());
  }

  public static UploadGraphUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new UploadGraphUseCase_Factory(serviceLocationApiDataSourceProvider, photoManagerProvider);
  }

  public static UploadGraphUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource, PhotoManager photoManager) {
    return new UploadGraphUseCase(serviceLocationApiDataSource, photoManager);
  }
}
