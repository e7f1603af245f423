/*
 * Produces SendUnitInspectionWorker instances from five providers covering RxRouter, ApiUtils,
 * both work order data sources and Gson, together with the Context and WorkerParameters supplied
 * per job. create builds the factory from the providers. get resolves each provider and forwards
 * everything to newInstance, which calls the worker constructor with the same argument order.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class SendUnitInspectionWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  /**
   * Provides the Gson the worker uses to copy database records. It is read once per get call, like
   * the other providers.
   */
  private final Provider<Gson> gsonProvider;

  public SendUnitInspectionWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * All five providers are queried on every call, so each worker receives whatever they return at
   * that moment. Context and parameters are passed through unchanged.
   */
  public SendUnitInspectionWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get(), gsonProvider.get());
  }

  /**
   * Static equivalent of the constructor. No provider is read until get runs.
   */
  public static SendUnitInspectionWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new SendUnitInspectionWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider, gsonProvider);
  }

  /**
   * Builds a worker straight from ready dependencies, without providers. The argument order must
   * match the worker constructor.
   */
  public static SendUnitInspectionWorker newInstance(Context context,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource, Gson gson) {
    return new SendUnitInspectionWorker(context, workerParams, rxRouter, apiUtils, workOrdersApiDataSource, workOrdersDbDataSource, gson);
  }
}
