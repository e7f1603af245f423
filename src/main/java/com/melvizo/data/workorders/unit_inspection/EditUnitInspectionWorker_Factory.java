/*
 * Creates EditUnitInspectionWorker objects by combining the caller's Context and WorkerParameters
 * with RxRouter, ApiUtils and the two work order data sources drawn from providers. create builds
 * the factory. get resolves each provider and delegates to newInstance, which invokes the worker
 * constructor.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class EditUnitInspectionWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public EditUnitInspectionWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Each call asks every provider anew, so each new worker gets the values its providers hand out
   * at that moment. Only Context and WorkerParameters come from the caller.
   */
  public EditUnitInspectionWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  /**
   * Equivalent to the public constructor. The providers are stored untouched and are first read by
   * get.
   */
  public static EditUnitInspectionWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new EditUnitInspectionWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider);
  }

  /**
   * Direct construction path for a caller that already has all six arguments. It needs no provider
   * at all.
   */
  public static EditUnitInspectionWorker newInstance(Context context, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new EditUnitInspectionWorker(context, workerParams, rxRouter, apiUtils, workOrdersApiDataSource, workOrdersDbDataSource);
  }
}
