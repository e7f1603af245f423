/*
 * Builds GetTargetPestsWorker instances by pairing the two per-run arguments, Context and
 * WorkerParameters, with four dependencies held as Providers. create only stores the providers.
 * get resolves each provider at call time and hands everything to newInstance, which calls the
 * worker constructor directly.
 */
package com.melvizo.data.workorders.target_pests;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetTargetPestsWorker_Factory {
  /**
   * Each provider is asked again on every get call, so whether two workers share a dependency
   * depends on how that dependency is bound.
   */
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetTargetPestsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * The argument order matches the worker constructor: context, parameters, router, utils,
   * database source, API source. Reordering either side without the other would pass a dependency
   * into the wrong parameter, or fail to compile where the types differ.
   */
  public GetTargetPestsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetTargetPestsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetTargetPestsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller must pass every dependency itself.
   */
  public static GetTargetPestsWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
      WorkOrdersApiDataSource apiRepository) {
    return new GetTargetPestsWorker(appContext, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
