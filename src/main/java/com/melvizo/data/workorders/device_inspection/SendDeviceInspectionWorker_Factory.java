/*
 * Builds SendDeviceInspectionWorker instances by combining the Context and WorkerParameters
 * supplied at run time with dependencies drawn from Dagger Providers. `get` pulls one value from
 * each provider and passes everything to `newInstance`, which calls the worker constructor
 * directly. `create` is a static shortcut for the constructor.
 * SendDeviceInspectionWorker_Factory_Impl wraps an instance of this class to expose it through the
 * worker's Factory interface.
 */
package com.melvizo.data.workorders.device_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class SendDeviceInspectionWorker_Factory {
  /**
   * Each provider is queried on every `get` call, not when this factory is built. Each worker
   * receives whatever its provider supplies at that moment.
   */
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public SendDeviceInspectionWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  /**
   * The argument order here must match `newInstance`, and therefore the worker constructor.
   * Swapping the two data sources of the same kind would still compile.
   */
  public SendDeviceInspectionWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get(), serviceLocationDbDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It passes the six providers in the same order.
   */
  public static SendDeviceInspectionWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new SendDeviceInspectionWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider, serviceLocationDbDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  /**
   * Creates the worker immediately from concrete dependencies with no provider lookup. Its
   * parameter list mirrors the worker constructor exactly, so a constructor change must be matched
   * here.
   */
  public static SendDeviceInspectionWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource,
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new SendDeviceInspectionWorker(appContext, workerParameters, rxRouter, apiUtils, workOrdersApiDataSource, workOrdersDbDataSource, serviceLocationDbDataSource, serviceLocationApiDataSource);
  }
}
