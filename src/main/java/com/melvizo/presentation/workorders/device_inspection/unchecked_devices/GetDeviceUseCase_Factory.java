/*
 * Produces GetDeviceUseCase instances through Dagger's Factory interface. The factory holds one
 * provider of ServiceLocationDbDataSource, get resolves it on each call and passes the result to
 * newInstance, and create is the static way to build the factory around that provider.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceUseCase_Factory implements Factory<GetDeviceUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public GetDeviceUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public GetDeviceUseCase get() {
    // A new use case object is built on every get; nothing here caches it.
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  public static GetDeviceUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new GetDeviceUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  public static GetDeviceUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new GetDeviceUseCase(serviceLocationDbDataSource);
  }
}
