/*
 * Builds GetTrapTypesWorker instances by combining two values known only at run time, the Context
 * and the WorkerParameters, with four dependencies taken from javax.inject Providers. create
 * stores the providers in a new factory. get resolves each provider afresh on every call and
 * passes the results to newInstance. newInstance calls the worker constructor with all six values
 * in constructor order. GetTrapTypesWorker_Factory_Impl wraps this class so it can serve the
 * worker's assisted Factory interface.
 */
package com.melvizo.data.workorders.device_inspection.trap_types;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import javax.inject.Provider;

public final class GetTrapTypesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetTrapTypesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  /**
   * get() is called on every provider each time, so whether two workers share a router or a data
   * source depends on how those providers are scoped.
   */
  public GetTrapTypesWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), serviceLocationDbRepositoryProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  public static GetTrapTypesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new GetTrapTypesWorker_Factory(rxRouterProvider, apiUtilsProvider, serviceLocationDbRepositoryProvider, serviceLocationApiDataSourceProvider);
  }

  /**
   * Needs no providers, so a worker can also be built from dependencies that are passed in
   * directly.
   */
  public static GetTrapTypesWorker newInstance(Context appContext, WorkerParameters workerParameters,
      RxRouter rxRouter, ApiUtils apiUtils, ServiceLocationDbDataSource serviceLocationDbRepository,
      ServiceLocationApiDataSource serviceLocationApiRepository) {
    return new GetTrapTypesWorker(appContext, workerParameters, rxRouter, apiUtils, serviceLocationDbRepository, serviceLocationApiRepository);
  }
}
