/*
 * Builds GetUncheckedDevicesUseCase objects through Dagger's Factory interface from two providers,
 * one for WorkOrdersDbDataSource and one for GetAllDevicesUseCase. create wraps both providers,
 * get resolves both on each call, and newInstance passes them to the constructor in the same
 * order.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.service_locations.devices.GetAllDevicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUncheckedDevicesUseCase_Factory implements Factory<GetUncheckedDevicesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider;

  public GetUncheckedDevicesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.getAllDevicesUseCaseProvider = getAllDevicesUseCaseProvider;
  }

  @Override
  public GetUncheckedDevicesUseCase get() {
    // Both providers are asked once per get, so each use case receives whatever instances those
    // providers return at that moment.
    return newInstance(workOrdersDbDataSourceProvider.get(), getAllDevicesUseCaseProvider.get());
  }

  public static GetUncheckedDevicesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider) {
    return new GetUncheckedDevicesUseCase_Factory(workOrdersDbDataSourceProvider, getAllDevicesUseCaseProvider);
  }

  /**
   * The argument order matches the constructor: the database source first, then the device-list
   * use case.
   */
  public static GetUncheckedDevicesUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource, GetAllDevicesUseCase getAllDevicesUseCase) {
    return new GetUncheckedDevicesUseCase(workOrdersDbDataSource, getAllDevicesUseCase);
  }
}
