/*
 * Builds DeletePestActivityWorker instances for Dagger assisted injection. It holds providers for
 * the router, API utilities and data source. get pulls one value from each provider and adds the
 * caller's context and worker parameters, which Dagger cannot supply, then calls the worker
 * constructor through newInstance. create is a static equivalent of the constructor, and
 * DeletePestActivityWorker_Factory_Impl calls get on an instance of this class.
 */
package com.melvizo.data.workorders.unit_inspection.pest_activity;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import javax.inject.Provider;

public final class DeletePestActivityWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  public DeletePestActivityWorker_Factory(
      Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
  }

  public DeletePestActivityWorker get(Context appContext, WorkerParameters workerParams) {
    // The providers are queried on every call, so each worker gets whatever a provider yields at
    // that moment, not a value cached when the factory was built.
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get());
  }

  public static DeletePestActivityWorker_Factory create(
      Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider) {
    return new DeletePestActivityWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider);
  }

  public static DeletePestActivityWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter router, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource) {
    return new DeletePestActivityWorker(appContext, workerParams, router, apiUtils, workOrdersApiDataSource);
  }
}
