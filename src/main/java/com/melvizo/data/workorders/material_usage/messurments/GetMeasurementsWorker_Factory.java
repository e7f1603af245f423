/*
 * Creates GetMeasurementsWorker instances. The caller provides the context and worker parameters
 * for one run, and four providers fill in the router, the utils and the two data sources. get
 * resolves the providers and delegates to newInstance. create is a static shortcut for the
 * constructor, taking the providers in the same order.
 */
package com.melvizo.data.workorders.material_usage.messurments;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class GetMeasurementsWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetMeasurementsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  /**
   * Resolves all four providers on every call rather than once at construction, so the provider
   * scoping decides whether successive workers share dependencies.
   */
  public GetMeasurementsWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetMeasurementsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetMeasurementsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Forwards the arguments unchanged to the worker constructor. The router and utils reach the
   * base worker, and the database and API sources are stored on the worker.
   */
  public static GetMeasurementsWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
      WorkOrdersApiDataSource apiRepository) {
    return new GetMeasurementsWorker(appContext, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
