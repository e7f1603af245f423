/*
 * Creates SaveUncheckedDeviceInspectionUseCase instances through Dagger's Factory interface. It
 * keeps one provider of ServiceLocationDbDataSource; get resolves it and hands the result to
 * newInstance, while create is the static entry that wraps a provider in a new factory.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUncheckedDeviceInspectionUseCase_Factory implements Factory<SaveUncheckedDeviceInspectionUseCase> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  public SaveUncheckedDeviceInspectionUseCase_Factory(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
  }

  @Override
  public SaveUncheckedDeviceInspectionUseCase get() {
    // Each get builds a new use case around the data source the provider returns for that call.
    return newInstance(serviceLocationDbDataSourceProvider.get());
  }

  public static SaveUncheckedDeviceInspectionUseCase_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider) {
    return new SaveUncheckedDeviceInspectionUseCase_Factory(serviceLocationDbDataSourceProvider);
  }

  public static SaveUncheckedDeviceInspectionUseCase newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource) {
    return new SaveUncheckedDeviceInspectionUseCase(serviceLocationDbDataSource);
  }
}
