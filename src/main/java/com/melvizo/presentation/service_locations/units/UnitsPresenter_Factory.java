/*
 * Dagger factory that builds UnitsPresenter from two providers, one per constructor argument. get
 * resolves both providers on each call and passes the results to newInstance, so each get returns
 * a new presenter. create only wraps the providers; nothing is resolved until get runs.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitsPresenter_Factory implements Factory<UnitsPresenter> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  public UnitsPresenter_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
  }

  @Override
  public UnitsPresenter get() {
    return newInstance(
        workOrdersDbDataSourceProvider.get(), serviceLocationDbRepositoryProvider.get());
  }

  public static UnitsPresenter_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider) {
    return new UnitsPresenter_Factory(
        workOrdersDbDataSourceProvider, serviceLocationDbRepositoryProvider);
  }

  /**
   * Builds a presenter straight from already-resolved sources, skipping the providers; the
   * argument order matches the constructor, work orders first.
   */
  public static UnitsPresenter newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource,
      ServiceLocationDbDataSource serviceLocationDbRepository) {
    return new UnitsPresenter(workOrdersDbDataSource, serviceLocationDbRepository);
  }
}
