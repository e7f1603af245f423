/*
 * Dagger factory that builds AddMaterialUsagePresenter from ten providers, one for each
 * constructor argument. The constructor and create() only store the providers. Each get() then
 * pulls one value from every provider and passes them in constructor order to newInstance, which
 * invokes the presenter's injected constructor. Whether the dependencies are shared or rebuilt on
 * each get() therefore depends on how each provider is bound, not on this class.
 */
package com.melvizo.presentation.workorders.material_usages;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMaterialUsagePresenter_Factory implements Factory<AddMaterialUsagePresenter> {
  /**
   * The providers are held unresolved, so no dependency is requested until get() is called.
   */
  private final Provider<AddMaterialUsageUseCase> addMaterialUsageUseCaseProvider;

  private final Provider<EditMaterialUsageUseCase> editMaterialUsageUseCaseProvider;

  private final Provider<GetApplicationDevicesUseCase> getApplicationDevicesUseCaseProvider;

  private final Provider<GetApplicationMethodsUseCase> getApplicationMethodsUseCaseProvider;

  private final Provider<GetDilutionRatesUseCase> getDilutionRatesUseCaseProvider;

  private final Provider<GetMeasurementsUseCase> getMeasurementsUseCaseProvider;

  private final Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider;

  private final Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  /**
   * Only stores the ten providers, and no provider is invoked here. Parameter order mirrors the
   * presenter constructor, which keeps the fields and get() aligned.
   */
  public AddMaterialUsagePresenter_Factory(
      Provider<AddMaterialUsageUseCase> addMaterialUsageUseCaseProvider,
      Provider<EditMaterialUsageUseCase> editMaterialUsageUseCaseProvider,
      Provider<GetApplicationDevicesUseCase> getApplicationDevicesUseCaseProvider,
      Provider<GetApplicationMethodsUseCase> getApplicationMethodsUseCaseProvider,
      Provider<GetDilutionRatesUseCase> getDilutionRatesUseCaseProvider,
      Provider<GetMeasurementsUseCase> getMeasurementsUseCaseProvider,
      Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider,
      Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.addMaterialUsageUseCaseProvider = addMaterialUsageUseCaseProvider;
    this.editMaterialUsageUseCaseProvider = editMaterialUsageUseCaseProvider;
    this.getApplicationDevicesUseCaseProvider = getApplicationDevicesUseCaseProvider;
    this.getApplicationMethodsUseCaseProvider = getApplicationMethodsUseCaseProvider;
    this.getDilutionRatesUseCaseProvider = getDilutionRatesUseCaseProvider;
    this.getMeasurementsUseCaseProvider = getMeasurementsUseCaseProvider;
    this.updateTargetPestsForMaterialUsageUseCaseProvider = updateTargetPestsForMaterialUsageUseCaseProvider;
    this.updateLocationAreaForMaterialUsageUseCaseProvider = updateLocationAreaForMaterialUsageUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  /**
   * Resolves all ten providers on every call and returns a brand-new presenter. Each instance
   * therefore starts with its own null view and null disposable set, and callers needing one
   * shared presenter must rely on scoping elsewhere.
   */
  @Override
  public AddMaterialUsagePresenter get() {
    return newInstance(addMaterialUsageUseCaseProvider.get(), editMaterialUsageUseCaseProvider.get(), getApplicationDevicesUseCaseProvider.get(), getApplicationMethodsUseCaseProvider.get(), getDilutionRatesUseCaseProvider.get(), getMeasurementsUseCaseProvider.get(), updateTargetPestsForMaterialUsageUseCaseProvider.get(), updateLocationAreaForMaterialUsageUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), rolesManagerProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same ten providers, in the same order as
   * the constructor.
   */
  public static AddMaterialUsagePresenter_Factory create(
      Provider<AddMaterialUsageUseCase> addMaterialUsageUseCaseProvider,
      Provider<EditMaterialUsageUseCase> editMaterialUsageUseCaseProvider,
      Provider<GetApplicationDevicesUseCase> getApplicationDevicesUseCaseProvider,
      Provider<GetApplicationMethodsUseCase> getApplicationMethodsUseCaseProvider,
      Provider<GetDilutionRatesUseCase> getDilutionRatesUseCaseProvider,
      Provider<GetMeasurementsUseCase> getMeasurementsUseCaseProvider,
      Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider,
      Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new AddMaterialUsagePresenter_Factory(addMaterialUsageUseCaseProvider, editMaterialUsageUseCaseProvider, getApplicationDevicesUseCaseProvider, getApplicationMethodsUseCaseProvider, getDilutionRatesUseCaseProvider, getMeasurementsUseCaseProvider, updateTargetPestsForMaterialUsageUseCaseProvider, updateLocationAreaForMaterialUsageUseCaseProvider, getWorkOrderDetailsUseCaseProvider, rolesManagerProvider);
  }

  /**
   * Builds a presenter from already resolved values without going through any provider. get()
   * delegates here, so both paths end in the same constructor call.
   */
  public static AddMaterialUsagePresenter newInstance(
      AddMaterialUsageUseCase addMaterialUsageUseCase,
      EditMaterialUsageUseCase editMaterialUsageUseCase,
      GetApplicationDevicesUseCase getApplicationDevicesUseCase,
      GetApplicationMethodsUseCase getApplicationMethodsUseCase,
      GetDilutionRatesUseCase getDilutionRatesUseCase,
      GetMeasurementsUseCase getMeasurementsUseCase,
      UpdateTargetPestsForMaterialUsageUseCase updateTargetPestsForMaterialUsageUseCase,
      UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, RolesManager rolesManager) {
    return new AddMaterialUsagePresenter(addMaterialUsageUseCase, editMaterialUsageUseCase, getApplicationDevicesUseCase, getApplicationMethodsUseCase, getDilutionRatesUseCase, getMeasurementsUseCase, updateTargetPestsForMaterialUsageUseCase, updateLocationAreaForMaterialUsageUseCase, getWorkOrderDetailsUseCase, rolesManager);
  }
}
