/*
 * Assisted-injection factory for the delete worker. It holds a provider for each of the four
 * injected dependencies. When asked for a worker, it pulls an instance from each provider and
 * combines them with the Context and WorkerParameters passed in at run time. create and the
 * constructor build the factory, while get and newInstance build workers.
 */
package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import javax.inject.Provider;

public final class DeleteAttachmentAndPdfFromWorkOrderWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  public DeleteAttachmentAndPdfFromWorkOrderWorker_Factory(
      Provider<RxRouter> rxRouterProvider, Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
  }

  /**
   * Each call asks every provider again, so whether two workers share a dependency depends on how
   * that dependency is scoped in the graph, not on this class.
   */
  public DeleteAttachmentAndPdfFromWorkOrderWorker get(Context appContext,
      WorkerParameters params) {
    return newInstance(appContext, params, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), pdfDownloaderProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order.
   */
  public static DeleteAttachmentAndPdfFromWorkOrderWorker_Factory create(
      Provider<RxRouter> rxRouterProvider, Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new DeleteAttachmentAndPdfFromWorkOrderWorker_Factory(
            rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, pdfDownloaderProvider);
  }

  /**
   * The argument order mirrors the worker constructor: context, params, router, apiUtils, then the
   * API data source and the PDF downloader. Changing the constructor signature means changing this
   * call and get together.
   */
  public static DeleteAttachmentAndPdfFromWorkOrderWorker newInstance(Context appContext,
      WorkerParameters params, RxRouter router, ApiUtils apiUtils,
      WorkOrdersApiDataSource workOrdersApiDataSource, PdfDownloader pdfDownloader) {
    return new DeleteAttachmentAndPdfFromWorkOrderWorker(appContext, params, router, apiUtils, workOrdersApiDataSource, pdfDownloader);
  }
}
