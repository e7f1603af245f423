/*
 * Builds GetServiceTechniciansWorker instances by pairing the per-call Context and
 * WorkerParameters with values taken from four injected providers. create wraps the providers in a
 * factory, and get reads each provider and hands everything to newInstance, which calls the
 * worker's constructor.
 */
package com.melvizo.data.service_technicians;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;

import javax.inject.Provider;

public final class GetServiceTechniciansWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceTechniciansDbDataSource> dbRepositoryProvider;

  private final Provider<ServiceTechniciansApiDataSource> apiRepositoryProvider;

  public GetServiceTechniciansWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceTechniciansDbDataSource> dbRepositoryProvider,
      Provider<ServiceTechniciansApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * Each call reads every provider afresh, so whether workers share a router, helper or data
   * source depends on how those providers are scoped.
   */
  public GetServiceTechniciansWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and builds
   * no worker yet.
   */
  public static GetServiceTechniciansWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceTechniciansDbDataSource> dbRepositoryProvider,
      Provider<ServiceTechniciansApiDataSource> apiRepositoryProvider) {
    return new GetServiceTechniciansWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold concrete dependencies; the
   * argument order matches the worker's constructor.
   */
  public static GetServiceTechniciansWorker newInstance(Context context, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, ServiceTechniciansDbDataSource dbRepository,
      ServiceTechniciansApiDataSource apiRepository) {
    return new GetServiceTechniciansWorker(context, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
