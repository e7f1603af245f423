/*
 * Creates SendLocationAreaWorker instances by combining the per-call Context and WorkerParameters
 * with four injected dependencies held as providers: the RxRouter, ApiUtils, and the database and
 * API service location sources. The providers are only read inside get, once for each worker
 * built.
 */
package com.melvizo.data.workorders.location_type;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory, because building a worker needs the two per-call arguments;
 * SendLocationAreaWorker_Factory_Impl exposes it through the worker's Factory interface.
 */
public final class SendLocationAreaWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  /**
   * Only stores the providers; resolving them is left to get.
   */
  public SendLocationAreaWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  /**
   * Reads the four providers in constructor order and passes them to newInstance with the caller's
   * context and parameters; every call returns a new worker.
   */
  public SendLocationAreaWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), serviceLocationDbDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  public static SendLocationAreaWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new SendLocationAreaWorker_Factory(rxRouterProvider, apiUtilsProvider, serviceLocationDbDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  /**
   * Builds the worker straight from resolved values; get goes through it, so both paths share one
   * argument order.
   */
  public static SendLocationAreaWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new SendLocationAreaWorker(appContext, workerParameters, rxRouter, apiUtils, serviceLocationDbDataSource, serviceLocationApiDataSource);
  }
}
