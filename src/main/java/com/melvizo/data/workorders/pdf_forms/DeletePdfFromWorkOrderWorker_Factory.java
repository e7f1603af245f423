/*
 * Produces DeletePdfFromWorkOrderWorker instances from a per-run context and worker parameters,
 * plus four providers for the router, the utils, the work order API source and the PDF downloader.
 * get pulls one value from each provider and passes everything to newInstance. The static create
 * is a plain alternative to the constructor with the same provider order.
 */
package com.melvizo.data.workorders.pdf_forms;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import javax.inject.Provider;

public final class DeletePdfFromWorkOrderWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  public DeletePdfFromWorkOrderWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
  }

  /**
   * Each call draws fresh values from the providers, so sharing of the API source or the
   * downloader between workers follows the providers' scoping.
   */
  public DeletePdfFromWorkOrderWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), pdfDownloaderProvider.get());
  }

  public static DeletePdfFromWorkOrderWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new DeletePdfFromWorkOrderWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, pdfDownloaderProvider);
  }

  /**
   * Hands the arguments to the worker constructor in the same order. The router and utils go to
   * the base worker, and the API source and downloader are kept by the worker for the server call
   * and the file removal.
   */
  public static DeletePdfFromWorkOrderWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource, PdfDownloader pdfDownloader) {
    return new DeletePdfFromWorkOrderWorker(appContext, workerParams, rxRouter, apiUtils, workOrdersApiDataSource, pdfDownloader);
  }
}
