/*
 * Builds GetApplicationDevicesWorker instances by joining the context and WorkerParameters passed
 * in at creation time with the router, API helper and two repositories taken from stored
 * providers. The static create method only wraps the four providers in a new factory. newInstance
 * calls the worker constructor directly with values that are already resolved.
 */
package com.melvizo.data.workorders.material_usage.application_devices;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetApplicationDevicesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetApplicationDevicesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * Asks each provider for a value on every call. Whether workers share those objects depends on
   * how the providers are scoped, not on this factory.
   */
  public GetApplicationDevicesWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetApplicationDevicesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetApplicationDevicesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Used by get. It takes ready values instead of providers, so a caller that already holds
   * instances can build a worker without wrapping them.
   */
  public static GetApplicationDevicesWorker newInstance(Context appContext,
      WorkerParameters params, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
    return new GetApplicationDevicesWorker(appContext, params, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
