/*
 * Dagger factory for AddServiceLocationPhotoUseCase. It stores three providers, and get resolves
 * the API data source, the service location use case and the photo manager in that order before
 * passing them to newInstance, which calls the injected constructor.
 */
package com.melvizo.presentation.workorders.preview;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddServiceLocationPhotoUseCase_Factory
    implements Factory<AddServiceLocationPhotoUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public AddServiceLocationPhotoUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public AddServiceLocationPhotoUseCase get() {
    // Providers are queried on every call, so each get returns a new use case built from the
    // providers' current values.
    return newInstance(
        serviceLocationApiDataSourceProvider.get(),
        getServiceLocationUseCaseProvider.get(),
        photoManagerProvider.get());
  }

  /**
   * Static factory that simply wraps the three providers; it is equivalent to calling the public
   * constructor.
   */
  public static AddServiceLocationPhotoUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new AddServiceLocationPhotoUseCase_Factory(
        serviceLocationApiDataSourceProvider,
        getServiceLocationUseCaseProvider,
        photoManagerProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, with no providers involved;
   * get delegates here.
   */
  public static AddServiceLocationPhotoUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource,
      GetServiceLocationUseCase getServiceLocationUseCase,
      PhotoManager photoManager) {
    return new AddServiceLocationPhotoUseCase(serviceLocationApiDataSource, getServiceLocationUseCase, photoManager);
  }
}
