/*
 * Builds ScanDevicePresenter instances for Dagger from three providers: one for a devices use
 * case, one for a work-order-details use case and one for a sound manager. create wraps the
 * providers once, and get resolves all three and hands them to newInstance. newInstance calls the
 * presenter constructor directly, so code that already holds plain instances can skip the
 * providers.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.presentation.service_locations.devices.GetAllDevicesUseCase;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanDevicePresenter_Factory implements Factory<ScanDevicePresenter> {
  private final Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<InAppSoundManager> inAppSoundManagerProvider;

  public ScanDevicePresenter_Factory(Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<InAppSoundManager> inAppSoundManagerProvider) {
    this.getAllDevicesUseCaseProvider = getAllDevicesUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.inAppSoundManagerProvider = inAppSoundManagerProvider;
  }

  @Override
  public ScanDevicePresenter get() {
    // Each call asks every provider again and constructs a new presenter. Whether the three
    // dependencies are shared between presenters depends only on how those providers are scoped.
    return newInstance(getAllDevicesUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), inAppSoundManagerProvider.get());
  }

  public static ScanDevicePresenter_Factory create(
      Provider<GetAllDevicesUseCase> getAllDevicesUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<InAppSoundManager> inAppSoundManagerProvider) {
    return new ScanDevicePresenter_Factory(getAllDevicesUseCaseProvider, getWorkOrderDetailsUseCaseProvider, inAppSoundManagerProvider);
  }

  /**
   * Argument order must match the ScanDevicePresenter constructor: the devices use case, then the
   * details use case, then the sound manager.
   */
  public static ScanDevicePresenter newInstance(GetAllDevicesUseCase getAllDevicesUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, InAppSoundManager inAppSoundManager) {
    return new ScanDevicePresenter(getAllDevicesUseCase, getWorkOrderDetailsUseCase, inAppSoundManager);
  }
}
