/*
 * Builds AddWorkOrderUseCase objects from four Providers: one each for the work-order API source,
 * the work-order database source, the service-location database source and the payments database
 * source. The constructor, or create, stores the providers. get then takes one value from each
 * provider and passes them to newInstance, which calls the use case constructor. newInstance can
 * also be called directly with dependencies that are already built, skipping the providers.
 */
package com.melvizo.presentation.workorders.add;

import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for AddWorkOrderUseCase; it holds providers only, never a built use case.
 */
public final class AddWorkOrderUseCase_Factory implements Factory<AddWorkOrderUseCase> {
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  public AddWorkOrderUseCase_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
  }

  @Override
  public AddWorkOrderUseCase get() {
    // Nothing is cached here, so every get builds a new use case; whether the four dependencies
    // are shared between calls depends on the providers passed in.
    return newInstance(workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get(), serviceLocationDbDataSourceProvider.get(), paymentsDbDataSourceProvider.get());
  }

  public static AddWorkOrderUseCase_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    return new AddWorkOrderUseCase_Factory(workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider, serviceLocationDbDataSourceProvider, paymentsDbDataSourceProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the AddWorkOrderUseCase
   * constructor parameters.
   */
  public static AddWorkOrderUseCase newInstance(WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource,
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      PaymentsDbDataSource paymentsDbDataSource) {
    return new AddWorkOrderUseCase(workOrdersApiDataSource, workOrdersDbDataSource, serviceLocationDbDataSource, paymentsDbDataSource);
  }
}
