/*
 * Builds EditDeviceInspectionWorker instances for Dagger assisted injection. The factory holds one
 * Provider for each injected dependency. get pulls a fresh value from every provider on each call
 * and pairs them with the context and parameters given at that moment. newInstance then calls the
 * worker's constructor.
 */
package com.melvizo.data.workorders.device_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class EditDeviceInspectionWorker_Factory {
  /**
   * Each Provider is resolved only when get runs, not when the factory is built.
   */
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public EditDeviceInspectionWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  /**
   * Called through the assisted Factory implementation, once per worker to be created. The context
   * and parameters come from the caller, and the other four arguments come from the providers.
   */
  public EditDeviceInspectionWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  public static EditDeviceInspectionWorker_Factory create(
      Provider<RxRouter> rxRouterProvider, Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new EditDeviceInspectionWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider);
  }

  /**
   * Passes its arguments straight to the worker constructor in the same order.
   */
  public static EditDeviceInspectionWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new EditDeviceInspectionWorker(appContext, workerParameters, rxRouter, apiUtils, workOrdersApiDataSource, workOrdersDbDataSource);
  }
}
