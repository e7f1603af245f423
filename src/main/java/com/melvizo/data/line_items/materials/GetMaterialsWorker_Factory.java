/*
 * Builds GetMaterialsWorker instances by pairing the two per-run arguments, Context and
 * WorkerParameters, with four dependencies drawn from providers. get asks every provider for a
 * value on each call and forwards all six values to newInstance, which calls the worker
 * constructor in that same order. create is a static shorthand for the constructor, and
 * GetMaterialsWorker_Factory_Impl delegates to get.
 */
package com.melvizo.data.line_items.materials;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaterialsWorker_Factory {
  // Providers are stored rather than their values, so each worker receives whatever the provider
  // returns at the moment get runs.
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<LineItemsApiDataSource> apiRepositoryProvider;

  private final Provider<LineItemsDbDataSource> dbRepositoryProvider;

  public GetMaterialsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<LineItemsApiDataSource> apiRepositoryProvider,
      Provider<LineItemsDbDataSource> dbRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  // Context and WorkerParameters come from the caller because they are the @Assisted constructor
  // parameters. The other four are resolved here, once per worker built.
  public GetMaterialsWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get());
  }

  public static GetMaterialsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<LineItemsApiDataSource> apiRepositoryProvider,
      Provider<LineItemsDbDataSource> dbRepositoryProvider) {
    return new GetMaterialsWorker_Factory(rxRouterProvider, apiUtilsProvider, apiRepositoryProvider, dbRepositoryProvider);
  }

  // Constructs the worker directly from values already in hand. The argument order mirrors
  // GetMaterialsWorker's constructor.
  public static GetMaterialsWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      LineItemsApiDataSource apiRepository, LineItemsDbDataSource dbRepository) {
    return new GetMaterialsWorker(appContext, workerParameters, rxRouter, apiUtils, apiRepository, dbRepository);
  }
}
