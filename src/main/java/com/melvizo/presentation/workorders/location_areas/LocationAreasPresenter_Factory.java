/*
 * Builds LocationAreasPresenter objects for Dagger from five Providers, one for each constructor
 * dependency. Each get() call asks every provider for a value and passes the results to
 * newInstance, which calls the presenter constructor directly. The static create method only wraps
 * a set of providers in a new factory. Nothing is cached here, so every get() returns a new
 * presenter, and whether the use cases or RolesManager are shared is decided by the providers
 * passed in.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAreasPresenter_Factory implements Factory<LocationAreasPresenter> {
  // Providers are stored instead of resolved objects so that each get() asks them again; any
  // sharing of the dependency comes from the provider itself.
  private final Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider;

  private final Provider<GetLocationAreasUseCase> getLocationAreasUseCaseProvider;

  private final Provider<SearchLocationAreasUseCase> searchLocationAreasUseCaseProvider;

  private final Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public LocationAreasPresenter_Factory(
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetLocationAreasUseCase> getLocationAreasUseCaseProvider,
      Provider<SearchLocationAreasUseCase> searchLocationAreasUseCaseProvider,
      Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getServiceLocationUseCaseProvider = getServiceLocationUseCaseProvider;
    this.getLocationAreasUseCaseProvider = getLocationAreasUseCaseProvider;
    this.searchLocationAreasUseCaseProvider = searchLocationAreasUseCaseProvider;
    this.updateLocationAreaForMaterialUsageUseCaseProvider = updateLocationAreaForMaterialUsageUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public LocationAreasPresenter get() {
    // The provider values must be passed in the same order as the LocationAreasPresenter
    // constructor parameters, and here all five types differ. The presenter is built only after
    // all five providers have returned, so a provider that throws stops construction.
    return newInstance(getServiceLocationUseCaseProvider.get(), getLocationAreasUseCaseProvider.get(), searchLocationAreasUseCaseProvider.get(), updateLocationAreaForMaterialUsageUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static LocationAreasPresenter_Factory create(
      Provider<GetServiceLocationUseCase> getServiceLocationUseCaseProvider,
      Provider<GetLocationAreasUseCase> getLocationAreasUseCaseProvider,
      Provider<SearchLocationAreasUseCase> searchLocationAreasUseCaseProvider,
      Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new LocationAreasPresenter_Factory(getServiceLocationUseCaseProvider, getLocationAreasUseCaseProvider, searchLocationAreasUseCaseProvider, updateLocationAreaForMaterialUsageUseCaseProvider, rolesManagerProvider);
  }

  // This path skips providers entirely, for code that already holds all five dependencies, and it
  // is the single place that calls the presenter constructor.
  public static LocationAreasPresenter newInstance(
      GetServiceLocationUseCase getServiceLocationUseCase,
      GetLocationAreasUseCase getLocationAreasUseCase,
      SearchLocationAreasUseCase searchLocationAreasUseCase,
      UpdateLocationAreaForMaterialUsageUseCase updateLocationAreaForMaterialUsageUseCase,
      RolesManager rolesManager) {
    return new LocationAreasPresenter(getServiceLocationUseCase, getLocationAreasUseCase, searchLocationAreasUseCase, updateLocationAreaForMaterialUsageUseCase, rolesManager);
  }
}
