/*
 * Builds UncheckedDeviceInspectionPresenter instances for Dagger from nine providers, one for each
 * constructor argument. The component either calls create() to get a factory and then get()
 * whenever a presenter is needed, or calls newInstance() directly when it already holds the
 * dependencies. Each get() asks every provider for a value and passes the nine values in a fixed
 * order to the presenter constructor. The factory keeps no presenter of its own, so any sharing
 * comes from the providers or the component.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import android.content.SharedPreferences;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.service_locations.devices.GetTrapTypesUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is created until get() runs; each field
 * feeds one constructor argument.
 */
public final class UncheckedDeviceInspectionPresenter_Factory implements Factory<UncheckedDeviceInspectionPresenter> {
  private final Provider<SaveUncheckedDeviceInspectionUseCase> saveUncheckedDeviceInspectionUseCaseProvider;

  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<ProfileApiDataSource> profileApiRepositoryProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  private final Provider<GetTrapTypesUseCase> getTrapTypesUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers as given and calls none of them, so building the factory does not
   * construct any dependency.
   */
  public UncheckedDeviceInspectionPresenter_Factory(
      Provider<SaveUncheckedDeviceInspectionUseCase> saveUncheckedDeviceInspectionUseCaseProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<GetTrapTypesUseCase> getTrapTypesUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.saveUncheckedDeviceInspectionUseCaseProvider = saveUncheckedDeviceInspectionUseCaseProvider;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
    this.getTrapTypesUseCaseProvider = getTrapTypesUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UncheckedDeviceInspectionPresenter get() {
    // Resolves all nine providers on each call, in the order of the presenter's constructor
    // parameters. Whether repeated calls share a use case, the SharedPreferences or another
    // dependency depends only on what each provider returns.
    return newInstance(saveUncheckedDeviceInspectionUseCaseProvider.get(), profileDbRepositoryProvider.get(), profileApiRepositoryProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), getDeviceUseCaseProvider.get(), getTrapTypesUseCaseProvider.get(), workerUtilProvider.get(), networkManagerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only creates the factory with the same
   * providers.
   */
  public static UncheckedDeviceInspectionPresenter_Factory create(
      Provider<SaveUncheckedDeviceInspectionUseCase> saveUncheckedDeviceInspectionUseCaseProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<GetTrapTypesUseCase> getTrapTypesUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UncheckedDeviceInspectionPresenter_Factory(saveUncheckedDeviceInspectionUseCaseProvider, profileDbRepositoryProvider, profileApiRepositoryProvider, getWorkOrderDetailsUseCaseProvider, getDeviceUseCaseProvider, getTrapTypesUseCaseProvider, workerUtilProvider, networkManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies and bypasses the providers; get()
   * also goes through here, so both paths build the presenter the same way.
   */
  public static UncheckedDeviceInspectionPresenter newInstance(
      SaveUncheckedDeviceInspectionUseCase saveUncheckedDeviceInspectionUseCase,
      ProfileDbDataSource profileDbRepository, ProfileApiDataSource profileApiRepository,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, GetDeviceUseCase getDeviceUseCase,
      GetTrapTypesUseCase getTrapTypesUseCase, WorkerUtil workerUtil, NetworkManager networkManager,
      SharedPreferences sharedPreferences) {
    return new UncheckedDeviceInspectionPresenter(saveUncheckedDeviceInspectionUseCase, profileDbRepository, profileApiRepository, getWorkOrderDetailsUseCase, getDeviceUseCase, getTrapTypesUseCase, workerUtil, networkManager, sharedPreferences);
  }
}
