/*
 * Builds GetBaitConditionsWorker instances for Dagger's assisted injection. It holds one Provider
 * for each injected dependency. On each get call it asks every provider for a value and combines
 * those values with the context and worker parameters supplied by the caller. create wraps four
 * providers in a new factory, while newInstance calls the worker constructor directly with values
 * that are already resolved. GetBaitConditionsWorker_Factory_Impl delegates each worker creation
 * to get.
 */
package com.melvizo.data.workorders.device_inspection.bait_condition;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBaitConditionsWorker_Factory {
  // The four providers are stored unresolved; none is queried until get runs, so each worker
  // receives whatever its provider returns at that moment.
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetBaitConditionsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public GetBaitConditionsWorker get(Context appContext, WorkerParameters params) {
    // Argument order must match the worker constructor: context, parameters, router, utils,
    // database source, then API source.
    return newInstance(appContext, params, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetBaitConditionsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetBaitConditionsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  public static GetBaitConditionsWorker newInstance(Context appContext, WorkerParameters params,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
      WorkOrdersApiDataSource apiRepository) {
    return new GetBaitConditionsWorker(appContext, params, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
