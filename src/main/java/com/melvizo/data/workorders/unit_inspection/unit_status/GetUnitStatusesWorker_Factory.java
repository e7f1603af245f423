/*
 * Builds GetUnitStatusesWorker instances by combining the per-call Context and WorkerParameters
 * with values drawn from four providers held for the injected dependencies. The static create
 * method wraps the providers in a factory. The get method pulls one value from each provider and
 * hands everything to newInstance, which calls the worker constructor directly.
 */
package com.melvizo.data.workorders.unit_inspection.unit_status;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetUnitStatusesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetUnitStatusesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  // Every call asks each provider again, so whether two workers share a router, helper or data
  // source depends on how those providers are scoped.
  public GetUnitStatusesWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetUnitStatusesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetUnitStatusesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  // Skips the providers entirely and passes its arguments to the worker constructor in the same
  // order.
  public static GetUnitStatusesWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
    return new GetUnitStatusesWorker(appContext, workerParameters, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
