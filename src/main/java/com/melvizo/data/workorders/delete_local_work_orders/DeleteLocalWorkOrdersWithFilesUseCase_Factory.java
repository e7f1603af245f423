/*
 * Implements Dagger's Factory for DeleteLocalWorkOrdersWithFilesUseCase by storing three
 * providers. On each get it resolves them and passes them to newInstance, which calls the use-case
 * constructor. The factory holds no cached instance, so every get here builds a new use case.
 */
package com.melvizo.data.workorders.delete_local_work_orders;

import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLocalWorkOrdersWithFilesUseCase_Factory implements Factory<DeleteLocalWorkOrdersWithFilesUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public DeleteLocalWorkOrdersWithFilesUseCase_Factory(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider, Provider<PhotoManager> photoManagerProvider) {
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * The providers are resolved in constructor-parameter order: database source, PDF downloader,
   * photo manager.
   */
  @Override
  public DeleteLocalWorkOrdersWithFilesUseCase get() {
    return newInstance(workOrdersDbDataSourceProvider.get(), pdfDownloaderProvider.get(), photoManagerProvider.get());
  }

  public static DeleteLocalWorkOrdersWithFilesUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfDownloaderProvider, Provider<PhotoManager> photoManagerProvider) {
    return new DeleteLocalWorkOrdersWithFilesUseCase_Factory(workOrdersDbDataSourceProvider, pdfDownloaderProvider, photoManagerProvider);
  }

  /**
   * The argument order matches the constructor parameters. The constructor assigns its fields in a
   * different order, which has no effect on the result.
   */
  public static DeleteLocalWorkOrdersWithFilesUseCase newInstance(
      WorkOrdersDbDataSource workOrdersDbDataSource, PdfDownloader pdfDownloader,
      PhotoManager photoManager) {
    return new DeleteLocalWorkOrdersWithFilesUseCase(workOrdersDbDataSource, pdfDownloader, photoManager);
  }
}
