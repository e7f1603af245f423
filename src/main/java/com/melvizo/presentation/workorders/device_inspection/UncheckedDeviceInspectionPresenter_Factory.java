/*
 * Builds UncheckedDeviceInspectionPresenter instances for Dagger from six Providers, one for each
 * constructor dependency. get() asks every Provider for a value and passes the values to
 * newInstance, which calls the presenter's constructor. create() only wraps the Providers in a new
 * factory.
 */
package com.melvizo.presentation.workorders.device_inspection;

import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncheckedDeviceInspectionPresenter_Factory implements Factory<UncheckedDeviceInspectionPresenter> {
  /**
   * Each Provider is kept and read again on every get(), so whether two presenters share a
   * dependency is decided by that Provider's own scoping.
   */
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<ProfileApiDataSource> profileApiRepositoryProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public UncheckedDeviceInspectionPresenter_Factory(
          Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
          Provider<ProfileDbDataSource> profileDbRepositoryProvider,
          Provider<ProfileApiDataSource> profileApiRepositoryProvider,
          Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
          Provider<WorkerUtil> workerUtilProvider,
          Provider<NetworkManager> networkManagerProvider) {
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public UncheckedDeviceInspectionPresenter get() {
    // Each call builds a fresh presenter and nothing is cached here. The arguments follow the
    // constructor's order: service-location source, profile database source, profile API source,
    // work-order details use case, worker util, network manager.
    return newInstance(serviceLocationDbDataSourceProvider.get(), profileDbRepositoryProvider.get(), profileApiRepositoryProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), workerUtilProvider.get(), networkManagerProvider.get());
  }

  /**
   * This static entry point stores the given Providers without calling them, so no dependency is
   * resolved until get().
   */
  public static UncheckedDeviceInspectionPresenter_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<NetworkManager> networkManagerProvider) {
    return new UncheckedDeviceInspectionPresenter_Factory(serviceLocationDbDataSourceProvider, profileDbRepositoryProvider, profileApiRepositoryProvider, getWorkOrderDetailsUseCaseProvider, workerUtilProvider, networkManagerProvider);
  }

  /**
   * Skips the Providers and constructs the presenter directly from ready dependencies, in the same
   * order as the presenter's constructor.
   */
  public static UncheckedDeviceInspectionPresenter newInstance(
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      ProfileDbDataSource profileDbRepository, ProfileApiDataSource profileApiRepository,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, WorkerUtil workerUtil,
      NetworkManager networkManager) {
    return new UncheckedDeviceInspectionPresenter(serviceLocationDbDataSource, profileDbRepository, profileApiRepository, getWorkOrderDetailsUseCase, workerUtil, networkManager);
  }
}
