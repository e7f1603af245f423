/*
 * Builds GetConditionsWorker instances from a per-call Context and WorkerParameters plus four
 * dependencies held as providers. The constructor and create only store the providers. get
 * resolves them and passes everything to newInstance, which is the single place the worker
 * constructor is invoked.
 */
package com.melvizo.data.workorders.conditions;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetConditionsWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetConditionsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * The providers are resolved again on every call, so each worker gets whatever its bindings
   * yield at that moment, and each call returns a new worker.
   */
  public GetConditionsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetConditionsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetConditionsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Here the database source comes before the API source, which matches the GetConditionsWorker
   * constructor and is the reverse of the SendAttachmentWorker order.
   */
  public static GetConditionsWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
      WorkOrdersApiDataSource apiRepository) {
    return new GetConditionsWorker(appContext, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
