/*
 * Builds GetUnitConditionsWorker instances for Dagger assisted injection. It keeps providers for
 * the router, the API utilities and both work-order data sources. get asks each provider for a
 * value at call time and passes those values, with the caller's context and worker parameters, to
 * newInstance, which calls the worker constructor directly. create is a static equivalent of the
 * constructor, and GetUnitConditionsWorker_Factory_Impl forwards its createWorker to get.
 */
package com.melvizo.data.workorders.unit_inspection.unit_condition;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetUnitConditionsWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetUnitConditionsWorker_Factory(
      Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public GetUnitConditionsWorker get(Context appContext, WorkerParameters workerParams) {
    // The providers are read on every call, so two workers built by this factory share a data
    // source only if its provider returns the same object.
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetUnitConditionsWorker_Factory create(
      Provider<RxRouter> rxRouterProvider, Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetUnitConditionsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  public static GetUnitConditionsWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter router, ApiUtils apiUtils,
      WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
    return new GetUnitConditionsWorker(appContext, workerParams, router, apiUtils, dbRepository, apiRepository);
  }
}
