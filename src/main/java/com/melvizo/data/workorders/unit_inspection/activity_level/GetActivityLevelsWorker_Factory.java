/*
 * Builds GetActivityLevelsWorker instances by combining a per-call Context and WorkerParameters
 * with four dependencies taken from providers. create wraps the providers in a factory, get
 * resolves them and delegates to newInstance, and newInstance calls the worker constructor
 * directly with ready values.
 */
package com.melvizo.data.workorders.unit_inspection.activity_level;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetActivityLevelsWorker_Factory {
  /**
   * The providers are stored rather than resolved values, so each call to get asks them again at
   * call time.
   */
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetActivityLevelsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public GetActivityLevelsWorker get(Context appContext, WorkerParameters workerParams) {
    // The argument order must match the worker constructor: context, params, router, api utils, db
    // source, api source.
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetActivityLevelsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetActivityLevelsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * This static path skips the providers entirely, so callers must supply every dependency
   * themselves.
   */
  public static GetActivityLevelsWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
    return new GetActivityLevelsWorker(appContext, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
