/*
 * Builds SendAttachmentWorker instances by combining the two per-call values, the Context and the
 * WorkerParameters, with five dependencies held as providers. The constructor and create only
 * store the providers and resolve nothing. get resolves each provider and forwards everything to
 * newInstance, which is the one place the worker constructor is called.
 */
package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class SendAttachmentWorker_Factory {
  /**
   * Providers are stored instead of resolved objects, so no dependency is looked up until get
   * runs.
   */
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  public SendAttachmentWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
  }

  /**
   * Each call resolves all five providers in field order and builds a new worker; the Context and
   * WorkerParameters pass through unchanged.
   */
  public SendAttachmentWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get(), pdfDownloaderProvider.get());
  }

  public static SendAttachmentWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new SendAttachmentWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider, pdfDownloaderProvider);
  }

  /**
   * The argument order must match the SendAttachmentWorker constructor: context, parameters,
   * router, api utils, API data source, database data source, PDF downloader.
   */
  public static SendAttachmentWorker newInstance(Context appContext, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource, PdfDownloader pdfDownloader) {
    return new SendAttachmentWorker(appContext, workerParams, rxRouter, apiUtils, workOrdersApiDataSource, workOrdersDbDataSource, pdfDownloader);
  }
}
