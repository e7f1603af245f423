/*
 * A Dagger Factory that builds an AddDevicePresenter from six Providers. create wraps the
 * providers in a factory. On every call, get() asks each provider for a value and passes them to
 * newInstance, which calls the constructor directly, so each call returns a new presenter.
 * newInstance can also be called with instances the caller already has, bypassing the providers.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.workorders.device_inspection.unchecked_devices.SaveUncheckedDeviceInspectionUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.AddDefaultMaterialUsageForDeviceInspectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDevicePresenter_Factory implements Factory<AddDevicePresenter> {
  /**
   * The providers are only stored here; none is resolved until get() is called.
   */
  private final Provider<AddDeviceUseCase> addDeviceUseCaseProvider;

  private final Provider<GetTrapTypesUseCase> getTrapTypesUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<AddDefaultMaterialUsageForDeviceInspectionUseCase> addDefaultMaterialUsageForDeviceInspectionUseCaseProvider;

  private final Provider<SaveUncheckedDeviceInspectionUseCase> saveUncheckedDeviceInspectionUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  /**
   * Only stores the providers, so building the factory has no side effects on the dependencies.
   */
  public AddDevicePresenter_Factory(Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<GetTrapTypesUseCase> getTrapTypesUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<AddDefaultMaterialUsageForDeviceInspectionUseCase> addDefaultMaterialUsageForDeviceInspectionUseCaseProvider,
      Provider<SaveUncheckedDeviceInspectionUseCase> saveUncheckedDeviceInspectionUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    this.addDeviceUseCaseProvider = addDeviceUseCaseProvider;
    this.getTrapTypesUseCaseProvider = getTrapTypesUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.addDefaultMaterialUsageForDeviceInspectionUseCaseProvider = addDefaultMaterialUsageForDeviceInspectionUseCaseProvider;
    this.saveUncheckedDeviceInspectionUseCaseProvider = saveUncheckedDeviceInspectionUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public AddDevicePresenter get() {
    // The argument order must match the AddDevicePresenter constructor, with workerUtil last. The
    // presenter's field order differs from its constructor order, and this call follows the
    // constructor.
    return newInstance(addDeviceUseCaseProvider.get(), getTrapTypesUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), addDefaultMaterialUsageForDeviceInspectionUseCaseProvider.get(), saveUncheckedDeviceInspectionUseCaseProvider.get(), workerUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * get() uses them.
   */
  public static AddDevicePresenter_Factory create(
      Provider<AddDeviceUseCase> addDeviceUseCaseProvider,
      Provider<GetTrapTypesUseCase> getTrapTypesUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<AddDefaultMaterialUsageForDeviceInspectionUseCase> addDefaultMaterialUsageForDeviceInspectionUseCaseProvider,
      Provider<SaveUncheckedDeviceInspectionUseCase> saveUncheckedDeviceInspectionUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider) {
    return new AddDevicePresenter_Factory(addDeviceUseCaseProvider, getTrapTypesUseCaseProvider, getWorkOrderDetailsUseCaseProvider, addDefaultMaterialUsageForDeviceInspectionUseCaseProvider, saveUncheckedDeviceInspectionUseCaseProvider, workerUtilProvider);
  }

  /**
   * Builds the presenter directly from resolved instances; the parameter order mirrors the
   * injected constructor exactly.
   */
  public static AddDevicePresenter newInstance(AddDeviceUseCase addDeviceUseCase,
      GetTrapTypesUseCase getTrapTypesUseCase, GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
      AddDefaultMaterialUsageForDeviceInspectionUseCase addDefaultMaterialUsageForDeviceInspectionUseCase,
      SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase,
      WorkerUtil workerUtil) {
    return new AddDevicePresenter(addDeviceUseCase, getTrapTypesUseCase, getWorkOrderDetailsUseCase, addDefaultMaterialUsageForDeviceInspectionUseCase, saveUncheckedDeviceInspectionUseCase, workerUtil);
  }
}
