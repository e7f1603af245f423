/*
 * Dagger Factory for DownloadPdfUseCase that holds providers for the API data source and the PDF
 * downloader and builds a use case from them whenever get() is called. create() wraps two
 * providers in a factory, while newInstance() skips providers and calls the constructor directly.
 */
package com.melvizo.presentation.workorders.pdfs.download_pdf;

import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPdfUseCase_Factory implements Factory<DownloadPdfUseCase> {
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  public DownloadPdfUseCase_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
  }

  @Override
  public DownloadPdfUseCase get() {
    // Each call asks both providers again and constructs a new use case; this factory keeps no
    // instance of its own.
    return newInstance(workOrdersApiDataSourceProvider.get(), pdfDownloaderProvider.get());
  }

  public static DownloadPdfUseCase_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider) {
    return new DownloadPdfUseCase_Factory(workOrdersApiDataSourceProvider, pdfDownloaderProvider);
  }

  public static DownloadPdfUseCase newInstance(WorkOrdersApiDataSource workOrdersApiDataSource,
      PdfDownloader pdfDownloader) {
    return new DownloadPdfUseCase(workOrdersApiDataSource, pdfDownloader);
  }
}
