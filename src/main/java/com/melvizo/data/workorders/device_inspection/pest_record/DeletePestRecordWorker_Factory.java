/*
 * Builds DeletePestRecordWorker instances for Dagger's assisted injection. The three graph
 * dependencies are held as Providers. The Context and WorkerParameters are known only when
 * WorkManager creates a worker, so they are passed into get at that moment.
 */
package com.melvizo.data.workorders.device_inspection.pest_record;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import javax.inject.Provider;

public final class DeletePestRecordWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public DeletePestRecordWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  public DeletePestRecordWorker get(Context appContext, WorkerParameters workerParams) {
    // Each call asks every provider again, so whether two workers share a RxRouter, ApiUtils or
    // data source depends on how those providers are bound.
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get());
  }

  public static DeletePestRecordWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    return new DeletePestRecordWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider);
  }

  public static DeletePestRecordWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource) {
    // Argument order must match the AssistedInject constructor: context, parameters, RxRouter,
    // ApiUtils, then the data source.
    return new DeletePestRecordWorker(appContext, workerParams, rxRouter, apiUtils, workOrdersApiDataSource);
  }
}
