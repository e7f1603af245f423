/*
 * Dagger Factory for EditFloorPlanUseCase that holds one Provider for each constructor dependency.
 * On each get it takes a value from both providers and passes them to newInstance, which calls the
 * constructor. The static create method wraps the two providers into a factory.
 */
package com.melvizo.presentation.service_locations.graphs.floor_plan;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditFloorPlanUseCase_Factory implements Factory<EditFloorPlanUseCase> {
  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public EditFloorPlanUseCase_Factory(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public EditFloorPlanUseCase get() {
    // Both providers are asked again on every call. Whether instances are shared therefore depends
    // on how those providers are bound, not on this factory.
    return newInstance(serviceLocationApiDataSourceProvider.get(), photoManagerProvider.get());
  }

  public static EditFloorPlanUseCase_Factory create(
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new EditFloorPlanUseCase_Factory(serviceLocationApiDataSourceProvider, photoManagerProvider);
  }

  public static EditFloorPlanUseCase newInstance(
      ServiceLocationApiDataSource serviceLocationApiDataSource, PhotoManager photoManager) {
    return new EditFloorPlanUseCase(serviceLocationApiDataSource, photoManager);
  }
}
