/*
 * Builds GetUnitTypesWorker instances by pairing the Context and WorkerParameters given per call
 * with values taken from four stored providers. The create method only bundles the providers into
 * a new factory. The get method draws one value from each provider and delegates to newInstance,
 * which invokes the worker constructor directly. GetUnitTypesWorker_Factory_Impl uses this class
 * to satisfy the worker's assisted Factory.
 */
package com.melvizo.data.workorders.unit_inspection.unit_type;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetUnitTypesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider;

  public GetUnitTypesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.serviceLocationApiDataSourceProvider = serviceLocationApiDataSourceProvider;
  }

  // Each call queries every provider afresh, so reuse of dependency instances across workers
  // follows the providers' scoping, not this method.
  public GetUnitTypesWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), serviceLocationDbDataSourceProvider.get(), serviceLocationApiDataSourceProvider.get());
  }

  public static GetUnitTypesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiDataSourceProvider) {
    return new GetUnitTypesWorker_Factory(rxRouterProvider, apiUtilsProvider, serviceLocationDbDataSourceProvider, serviceLocationApiDataSourceProvider);
  }

  // Takes ready dependencies instead of providers and forwards them to the constructor in the same
  // order.
  public static GetUnitTypesWorker newInstance(Context appContext, WorkerParameters workerParameters,
      RxRouter rxRouter, ApiUtils apiUtils, ServiceLocationDbDataSource serviceLocationDbDataSource,
      ServiceLocationApiDataSource serviceLocationApiDataSource) {
    return new GetUnitTypesWorker(appContext, workerParameters, rxRouter, apiUtils, serviceLocationDbDataSource, serviceLocationApiDataSource);
  }
}
