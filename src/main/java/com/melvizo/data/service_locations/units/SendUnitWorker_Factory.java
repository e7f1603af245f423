/*
 * Builds SendUnitWorker instances from WorkManager's context and parameters plus four dependencies
 * held as providers. The providers are kept from construction and resolved inside get, once for
 * each worker made, and get hands everything to newInstance, which calls the constructor.
 */
package com.melvizo.data.service_locations.units;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import javax.inject.Provider;

public final class SendUnitWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public SendUnitWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  /**
   * Only context and params come from the caller; the router, ApiUtils and both data sources are
   * fetched from their providers at this moment.
   */
  public SendUnitWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, rxRouterProvider.get(), apiUtilsProvider.get(), serviceLocationDbDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  /**
   * Static shortcut for the constructor; nothing is resolved here.
   */
  public static SendUnitWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new SendUnitWorker_Factory(rxRouterProvider, apiUtilsProvider, serviceLocationDbDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  /**
   * Forwards its arguments to the SendUnitWorker constructor unchanged and in the same order.
   */
  public static SendUnitWorker newInstance(Context context, WorkerParameters params,
      RxRouter rxRouter, ApiUtils apiUtils, ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new SendUnitWorker(context, params, rxRouter, apiUtils, serviceLocationDbDataSource, serviceLocationApiDataSource);
  }
}
