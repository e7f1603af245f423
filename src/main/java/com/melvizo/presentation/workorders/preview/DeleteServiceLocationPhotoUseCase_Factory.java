/*
 * Dagger factory for DeleteServiceLocationPhotoUseCase that holds providers for the API data
 * source and the service location use case, and on each get resolves both and hands them to
 * newInstance.
 */
package com.melvizo.presentation.workorders.preview;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteServiceLocationPhotoUseCase_Factory
    implements Factory<DeleteServiceLocationPhotoUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  public DeleteServiceLocationPhotoUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
  }

  @Override
  public DeleteServiceLocationPhotoUseCase get() {
    // A new use case is built on every call, since newInstance always runs the constructor.
    return newInstance(serviceLocationApiDataSourceProvider.get(), getServiceLocationUseCaseProvider.get());
  }

  /**
   * Static builder for the factory itself; the providers are stored but not queried until get is
   * called.
   */
  public static DeleteServiceLocationPhotoUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider) {
    return new DeleteServiceLocationPhotoUseCase_Factory(
          serviceLocationApiDataSourceProvider, getServiceLocationUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static DeleteServiceLocationPhotoUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource, GetServiceLocationUseCase getServiceLocationUseCase) {
    return new DeleteServiceLocationPhotoUseCase(serviceLocationApiDataSource, getServiceLocationUseCase);
  }
}
