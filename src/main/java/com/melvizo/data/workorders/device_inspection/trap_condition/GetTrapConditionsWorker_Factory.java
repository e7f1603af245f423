/*
 * Creates GetTrapConditionsWorker instances for assisted injection, holding Providers for
 * RxRouter, ApiUtils and both work-orders data sources. get combines them with the Context and
 * WorkerParameters that WorkManager supplies when a worker is built. create and newInstance are
 * the static entry points for building the factory and the worker.
 */
package com.melvizo.data.workorders.device_inspection.trap_condition;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetTrapConditionsWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  /**
   * In every signature here the database provider comes before the API provider, matching the
   * constructor's parameter order. Swapping them would not compile, because the types differ.
   */
  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetTrapConditionsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public GetTrapConditionsWorker get(Context appContext, WorkerParameters params) {
    // The providers are queried anew on each get, so whether workers share these dependencies
    // follows from their bindings.
    return newInstance(appContext, params, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetTrapConditionsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetTrapConditionsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  public static GetTrapConditionsWorker newInstance(Context appContext, WorkerParameters params,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
      WorkOrdersApiDataSource apiRepository) {
    return new GetTrapConditionsWorker(appContext, params, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
