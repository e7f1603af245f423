/*
 * Builds GetServicesWorker instances by combining a per-call Context and WorkerParameters with
 * dependencies drawn from four providers. create stores the providers once, and get asks each
 * provider for a value on every call. Whether two workers share a router, utility or data source
 * therefore depends on how those providers are scoped, not on this factory. newInstance is the
 * plain constructor call that get delegates to.
 */
package com.melvizo.data.line_items.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;

import javax.inject.Provider;

public final class GetServicesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<LineItemsApiDataSource> apiRepositoryProvider;

  private final Provider<LineItemsDbDataSource> dbRepositoryProvider;

  public GetServicesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<LineItemsApiDataSource> apiRepositoryProvider,
      Provider<LineItemsDbDataSource> dbRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  /**
   * Provider values are fetched again on each call, in constructor order, and are never cached
   * here.
   */
  public GetServicesWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static GetServicesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<LineItemsApiDataSource> apiRepositoryProvider,
      Provider<LineItemsDbDataSource> dbRepositoryProvider) {
    return new GetServicesWorker_Factory(rxRouterProvider, apiUtilsProvider, apiRepositoryProvider, dbRepositoryProvider);
  }

  /**
   * Static so that code already holding concrete dependencies can build a worker without any
   * Provider.
   */
  public static GetServicesWorker newInstance(Context context, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, LineItemsApiDataSource apiRepository,
      LineItemsDbDataSource dbRepository) {
    return new GetServicesWorker(context, workerParams, rxRouter, apiUtils, apiRepository, dbRepository);
  }
}
