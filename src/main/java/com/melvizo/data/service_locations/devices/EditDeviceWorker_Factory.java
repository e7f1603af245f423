/*
 * Builds EditDeviceWorker instances. It keeps a Provider for each of the four injected
 * dependencies and combines their values with the Context and WorkerParameters given for each run.
 * EditDeviceWorker_Factory_Impl calls get when WorkManager needs a worker.
 */
package com.melvizo.data.service_locations.devices;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import javax.inject.Provider;

public final class EditDeviceWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public EditDeviceWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  /**
   * Each call asks every provider for a value. Whether workers share dependency instances
   * therefore depends on how those providers are scoped.
   */
  public EditDeviceWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), serviceLocationDbDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static EditDeviceWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new EditDeviceWorker_Factory(rxRouterProvider, apiUtilsProvider, serviceLocationDbDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  /**
   * Calls the worker's constructor directly with already resolved dependencies. The argument order
   * must match the EditDeviceWorker constructor.
   */
  public static EditDeviceWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils,
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new EditDeviceWorker(appContext, workerParams, rxRouter, apiUtils, serviceLocationDbDataSource, serviceLocationApiDataSource);
  }
}
