/*
 * Builds SendDeviceWorker instances by combining the two arguments WorkManager supplies with four
 * dependencies held as providers. The providers are stored at construction and resolved only
 * inside get, once per worker created, so each worker receives whatever the providers hand out at
 * that moment. get routes through newInstance, which calls the worker constructor.
 */
package com.melvizo.data.service_locations.devices;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import javax.inject.Provider;

public final class SendDeviceWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public SendDeviceWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  /**
   * Context and params come from the caller; every other constructor argument is fetched from its
   * provider on this call.
   */
  public SendDeviceWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, rxRouterProvider.get(), apiUtilsProvider.get(), serviceLocationDbDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no provider lookups itself.
   */
  public static SendDeviceWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new SendDeviceWorker_Factory(rxRouterProvider, apiUtilsProvider, serviceLocationDbDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  /**
   * Passes its arguments straight to the worker constructor in the same order, adding no checks.
   */
  public static SendDeviceWorker newInstance(Context context, WorkerParameters params,
      RxRouter rxRouter, ApiUtils apiUtils, ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new SendDeviceWorker(context, params, rxRouter, apiUtils, serviceLocationDbDataSource, serviceLocationApiDataSource);
  }
}
