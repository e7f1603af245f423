/*
 * Creates SendTargetPestWorker instances for each run. The Context and WorkerParameters come from
 * the caller, while the router, API utils and both work-order data sources come from four stored
 * Providers. get resolves all four at call time and passes them through newInstance to the
 * constructor. create is a static shortcut for the constructor.
 */
package com.melvizo.data.workorders.target_pests;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class SendTargetPestWorker_Factory {
  /**
   * These providers are queried once per get call and never cached here. Any sharing of instances
   * between workers comes from the bindings behind them.
   */
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider;

  public SendTargetPestWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersDbRepositoryProvider = workOrdersDbRepositoryProvider;
    this.workOrdersApiRepositoryProvider = workOrdersApiRepositoryProvider;
  }

  /**
   * The order here follows the constructor exactly: context, parameters, router, utils, then the
   * database source before the API source. The two data sources have different types, so swapping
   * them fails to compile rather than mixing them up silently.
   */
  public SendTargetPestWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersDbRepositoryProvider.get(), workOrdersApiRepositoryProvider.get());
  }

  public static SendTargetPestWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider) {
    return new SendTargetPestWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersDbRepositoryProvider, workOrdersApiRepositoryProvider);
  }

  /**
   * Builds a worker from dependencies the caller already holds, without touching any provider.
   */
  public static SendTargetPestWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource workOrdersDbRepository,
      WorkOrdersApiDataSource workOrdersApiRepository) {
    return new SendTargetPestWorker(appContext, workerParams, rxRouter, apiUtils, workOrdersDbRepository, workOrdersApiRepository);
  }
}
