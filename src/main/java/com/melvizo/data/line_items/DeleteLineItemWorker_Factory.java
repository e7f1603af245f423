/*
 * Builds DeleteLineItemWorker instances for assisted injection by pairing the runtime Context and
 * WorkerParameters with dependencies drawn from three providers. DeleteLineItemWorker_Factory_Impl
 * calls get. create is the static entry point for wiring, and newInstance is the one for direct
 * construction.
 */
package com.melvizo.data.line_items;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.line_items.LineItemsApiDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteLineItemWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<LineItemsApiDataSource> lineItemsApiDataSourceProvider;

  public DeleteLineItemWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<LineItemsApiDataSource> lineItemsApiDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.lineItemsApiDataSourceProvider = lineItemsApiDataSourceProvider;
  }

  // Each call pulls fresh values from every provider, so whether the router, helpers and data
  // source are shared between workers depends on how their bindings are scoped.
  public DeleteLineItemWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), lineItemsApiDataSourceProvider.get());
  }

  public static DeleteLineItemWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<LineItemsApiDataSource> lineItemsApiDataSourceProvider) {
    return new DeleteLineItemWorker_Factory(rxRouterProvider, apiUtilsProvider, lineItemsApiDataSourceProvider);
  }

  // Takes all five constructor arguments directly and bypasses the providers.
  public static DeleteLineItemWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, LineItemsApiDataSource lineItemsApiDataSource) {
    return new DeleteLineItemWorker(appContext, workerParams, rxRouter, apiUtils, lineItemsApiDataSource);
  }
}
