/*
 * Builds SendMaterialWorker instances by pairing the two per-run arguments, Context and
 * WorkerParameters, with five dependencies drawn from providers. get resolves every provider on
 * each call and forwards all seven values to newInstance, which calls the worker constructor in
 * that same order. create is a static shorthand for the constructor, and
 * SendMaterialWorker_Factory_Impl reaches the worker through get. Because the providers are held
 * rather than their values, each worker receives what each provider returns at build time. Two of
 * the providers supply different data sources of the same kind, line items and work orders. They
 * are kept as separate fields so each constructor parameter receives the right one.
 */
package com.melvizo.data.line_items.materials;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMaterialWorker_Factory {
  // One field per injected constructor parameter of SendMaterialWorker, in constructor order.
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<LineItemsApiDataSource> lineItemsApiDataSourceProvider;

  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SendMaterialWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<LineItemsApiDataSource> lineItemsApiDataSourceProvider,
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.lineItemsApiDataSourceProvider = lineItemsApiDataSourceProvider;
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  // Context and WorkerParameters come from the caller as the @Assisted parameters. The five
  // providers are each queried once per worker built.
  public SendMaterialWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), lineItemsApiDataSourceProvider.get(), lineItemsDbDataSourceProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  // Static entry point that only wraps the constructor. It keeps the same provider order.
  public static SendMaterialWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<LineItemsApiDataSource> lineItemsApiDataSourceProvider,
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SendMaterialWorker_Factory(rxRouterProvider, apiUtilsProvider, lineItemsApiDataSourceProvider, lineItemsDbDataSourceProvider, workOrdersDbDataSourceProvider);
  }

  // Constructs the worker directly from resolved values. The argument order must match
  // SendMaterialWorker's constructor, where the three data sources follow apiUtils.
  public static SendMaterialWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      LineItemsApiDataSource lineItemsApiDataSource, LineItemsDbDataSource lineItemsDbDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SendMaterialWorker(appContext, workerParameters, rxRouter, apiUtils, lineItemsApiDataSource, lineItemsDbDataSource, workOrdersDbDataSource);
  }
}
