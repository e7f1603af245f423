/*
 * Dagger factory for FloorPlanImagePresenter. It holds two Providers, one for the customers API
 * source and one for PhotoManager. get resolves both at call time and hands them to newInstance,
 * so each call builds a separate presenter. create wraps the two Providers in a new factory, and
 * newInstance builds a presenter directly from dependencies that are already resolved.
 */
package com.melvizo.presentation.agreements.graph;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanImagePresenter_Factory implements Factory<FloorPlanImagePresenter> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public FloorPlanImagePresenter_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public FloorPlanImagePresenter get() {
    // The arguments are resolved in constructor order, the data source first and PhotoManager
    // second.
    return newInstance(customersApiDataSourceProvider.get(), photoManagerProvider.get());
  }

  public static FloorPlanImagePresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new FloorPlanImagePresenter_Factory(customersApiDataSourceProvider, photoManagerProvider);
  }

  public static FloorPlanImagePresenter newInstance(CustomersApiDataSource customersApiDataSource,
      PhotoManager photoManager) {
    return new FloorPlanImagePresenter(customersApiDataSource, photoManager);
  }
}
