package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

/**
 * Assisted-injection factory for the edit worker. It holds providers for the five injected
 * dependencies and, on each get, combines fresh provider lookups with the Context and
 * WorkerParameters supplied at run time. create and the constructor build the factory, while get
 * and newInstance build workers.
 */
public final class EditAttachmentWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  public EditAttachmentWorker_Factory(Provider<RxRouter> rxRouterProvider,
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
   * Each call looks up every provider again, so whether dependencies are shared between workers
   * depends on their scope in the graph.
   */
  public EditAttachmentWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersApiDataSourceProvider.get(), workOrdersDbDataSourceProvider.get(), pdfDownloaderProvider.get());
  }

  public static EditAttachmentWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new EditAttachmentWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersApiDataSourceProvider, workOrdersDbDataSourceProvider, pdfDownloaderProvider);
  }

  /**
   * The argument order mirrors the worker constructor: context, params, router, apiUtils, API
   * source, database source, then the downloader. A signature change there must be matched here
   * and in get.
   */
  public static EditAttachmentWorker newInstance(Context appContext, WorkerParameters params,
      RxRouter router, ApiUtils apiUtils, WorkOrdersApiDataSource workOrdersApiDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource, PdfDownloader pdfDownloader) {
    return new EditAttachmentWorker(appContext, params, router, apiUtils, workOrdersApiDataSource, workOrdersDbDataSource, pdfDownloader);
  }
}
