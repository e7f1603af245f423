/*
 * Creates SendPhotoAttachmentsWorker instances by joining the per-run Context and WorkerParameters
 * with four dependencies read from stored Providers. The constructor keeps the providers; get
 * pulls one value from each on every call and passes everything to newInstance, which invokes the
 * worker's assisted-inject constructor. create is the static route for building the factory from
 * providers.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendPhotoAttachmentsWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider;

  private final Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider;

  public SendPhotoAttachmentsWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider,
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.photoApiDataSourceProvider = photoApiDataSourceProvider;
    this.photoDbDataSourceProvider = photoDbDataSourceProvider;
  }

  public SendPhotoAttachmentsWorker get(Context context, WorkerParameters workerParams) {
    // Providers are asked again on each call, so sharing of the RxRouter, ApiUtils and data
    // sources between workers follows the providers' own scoping.
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), photoApiDataSourceProvider.get(), photoDbDataSourceProvider.get());
  }

  public static SendPhotoAttachmentsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider,
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider) {
    return new SendPhotoAttachmentsWorker_Factory(rxRouterProvider, apiUtilsProvider, photoApiDataSourceProvider, photoDbDataSourceProvider);
  }

  // Values are forwarded by position, so this order has to match the SendPhotoAttachmentsWorker
  // constructor.
  public static SendPhotoAttachmentsWorker newInstance(Context context,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersPhotoApiDataSource photoApiDataSource,
      WorkOrdersPhotoDbDataSource photoDbDataSource) {
    return new SendPhotoAttachmentsWorker(context, workerParams, rxRouter, apiUtils, photoApiDataSource, photoDbDataSource);
  }
}
