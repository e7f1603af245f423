/*
 * Creates GetLocationTypesWorker instances by combining two values supplied per call, the Context
 * and WorkerParameters, with four injected dependencies held as providers. The providers are only
 * read inside get(), once for each worker built.
 */
package com.melvizo.data.workorders.location_type;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import javax.inject.Provider;

/**
 * Not a Dagger Factory itself, because get needs the two per-call arguments;
 * GetLocationTypesWorker_Factory_Impl adapts it to the worker's Factory interface.
 */
public final class GetLocationTypesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetLocationTypesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * Resolves rxRouter, apiUtils, the database source and the API source in that order, then hands
   * them to newInstance with the caller's context and parameters, so each call yields a new
   * worker.
   */
  public GetLocationTypesWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetLocationTypesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetLocationTypesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Calls the worker constructor directly with fully resolved values; get uses it, so both paths
   * share one argument order.
   */
  public static GetLocationTypesWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      ServiceLocationDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
    return new GetLocationTypesWorker(appContext, workerParameters, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
