/*
 * Builds DeleteUnitInspectionWorker instances from four dependency providers plus the per-job
 * Context and WorkerParameters. create wraps the providers in a factory. get pulls one value from
 * each provider at call time and hands everything to newInstance, which calls the worker
 * constructor in the same argument order.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class DeleteUnitInspectionWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public DeleteUnitInspectionWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiRepositoryProvider = workOrdersApiRepositoryProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Every provider is queried again on each call, so each worker receives whatever its providers
   * return at that moment. Context and parameters pass through unchanged.
   */
  public DeleteUnitInspectionWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiRepositoryProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  /**
   * Static alternative to the constructor. No provider is queried until get is called.
   */
  public static DeleteUnitInspectionWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new DeleteUnitInspectionWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiRepositoryProvider, workOrdersDbDataSourceProvider);
  }

  /**
   * Lets a caller that already holds every dependency build a worker directly, without any
   * providers.
   */
  public static DeleteUnitInspectionWorker newInstance(Context context,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiRepository,
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new DeleteUnitInspectionWorker(context, workerParams, rxRouter, apiUtils, workOrdersApiRepository, workOrdersDbDataSource);
  }
}
