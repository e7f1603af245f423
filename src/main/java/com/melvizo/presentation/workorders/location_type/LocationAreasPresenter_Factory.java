/*
 * Dagger factory that builds LocationAreasPresenter from Providers of the service-location
 * database source, UpdateLocationAreaForMaterialUsageUseCase and RolesManager. get() reads all
 * three Providers on every call and passes the values to newInstance. Each call therefore returns
 * a new presenter, whose dependencies are whatever the Providers supply at that moment. create()
 * stores the Providers without reading them.
 */
package com.melvizo.presentation.workorders.location_type;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAreasPresenter_Factory implements Factory<LocationAreasPresenter> {
  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  /**
   * The use case type needs no import because it belongs to this same package.
   */
  private final Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public LocationAreasPresenter_Factory(
          Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
          Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider,
          Provider<RolesManager> rolesManagerProvider) {
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
    this.updateLocationAreaForMaterialUsageUseCaseProvider = updateLocationAreaForMaterialUsageUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public LocationAreasPresenter get() {
    return newInstance(serviceLocationDbRepositoryProvider.get(), updateLocationAreaForMaterialUsageUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static LocationAreasPresenter_Factory create(
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new LocationAreasPresenter_Factory(serviceLocationDbRepositoryProvider, updateLocationAreaForMaterialUsageUseCaseProvider, rolesManagerProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies, in the constructor's order: database
   * source, use case, roles manager.
   */
  public static LocationAreasPresenter newInstance(
      ServiceLocationDbDataSource serviceLocationDbRepository,
      UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase,
      RolesManager rolesManager) {
    return new LocationAreasPresenter(serviceLocationDbRepository, updateLocationAreaForMaterialUsageUseCase, rolesManager);
  }
}
