/*
 * Builds DeleteMaterialUsageWorker instances by combining the two per-job arguments, a context and
 * worker parameters, with three dependencies pulled from Providers at each get call. create is the
 * static way to make this factory, and newInstance is the single place where the worker
 * constructor is called.
 */
package com.melvizo.data.workorders.material_usage;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import javax.inject.Provider;

public final class DeleteMaterialUsageWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public DeleteMaterialUsageWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  /**
   * Every call asks each provider again, so whether workers share a RxRouter, ApiUtils or data
   * source depends on how those types are bound.
   */
  public DeleteMaterialUsageWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get());
  }

  public static DeleteMaterialUsageWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    return new DeleteMaterialUsageWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider);
  }

  /**
   * Passes the arguments through in the constructor's own order, with the two assisted values
   * first.
   */
  public static DeleteMaterialUsageWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource) {
    return new DeleteMaterialUsageWorker(appContext, workerParams, rxRouter, apiUtils, workOrdersApiDataSource);
  }
}
