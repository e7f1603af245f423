/*
 * Builds GetWorkOrdersUseCase instances for Dagger from nine providers. They cover work order,
 * payment, service location and profile storage, PDF download, photo handling and local work order
 * deletion. The constructor only stores the providers, and nothing is resolved until get() runs.
 * Each get() call pulls one value from every provider and passes them by position to newInstance,
 * which calls the use case constructor. The static create and newInstance methods let callers
 * build the factory or the use case without holding an instance.
 */
package com.melvizo.data.workorders.get_work_orders;

import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field keeps a Provider rather than the dependency itself, so resolution waits until each
 * get() call, and any scoping is decided by whoever supplies the providers.
 */
public final class GetWorkOrdersUseCase_Factory implements Factory<GetWorkOrdersUseCase> {
  private final Provider<WorkOrdersDbDataSource> workOrderDbsRepositoryProvider;

  private final Provider<PdfDownloader> pdfFormDownloaderProvider;

  private final Provider<AbstractPhotoManager> photoManagerProvider;

  private final Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider;

  private final Provider<ServiceLocationApiDataSource> serviceLocationApiRepositoryProvider;

  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  private final Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider;

  /**
   * Stores the nine providers unchanged; create passes them in this same order, and get reads them
   * in this order too.
   */
  public GetWorkOrdersUseCase_Factory(Provider<WorkOrdersDbDataSource> workOrderDbsRepositoryProvider,
      Provider<PdfDownloader> pdfFormDownloaderProvider,
      Provider<AbstractPhotoManager> photoManagerProvider,
      Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider,
      Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiRepositoryProvider,
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider) {
    this.workOrderDbsRepositoryProvider = workOrderDbsRepositoryProvider;
    this.pdfFormDownloaderProvider = pdfFormDownloaderProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.paymentsApiRepositoryProvider = paymentsApiRepositoryProvider;
    this.paymentsDbRepositoryProvider = paymentsDbRepositoryProvider;
    this.serviceLocationDbRepositoryProvider = serviceLocationDbRepositoryProvider;
    this.serviceLocationApiRepositoryProvider = serviceLocationApiRepositoryProvider;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.deleteLocalWorkOrdersWithFilesUseCaseProvider = deleteLocalWorkOrdersWithFilesUseCaseProvider;
  }

  /**
   * A new GetWorkOrdersUseCase is built on every call, and this factory caches nothing. Providers
   * are read in constructor parameter order, so if one provider throws, the ones after it are
   * never asked and no use case is returned.
   */
  @Override
  public GetWorkOrdersUseCase get() {
    return newInstance(workOrderDbsRepositoryProvider.get(), pdfFormDownloaderProvider.get(), photoManagerProvider.get(), paymentsApiRepositoryProvider.get(), paymentsDbRepositoryProvider.get(), serviceLocationDbRepositoryProvider.get(), serviceLocationApiRepositoryProvider.get(), profileDbRepositoryProvider.get(), deleteLocalWorkOrdersWithFilesUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the same nine providers in a new factory without any checking of
   * its own.
   */
  public static GetWorkOrdersUseCase_Factory create(
      Provider<WorkOrdersDbDataSource> workOrderDbsRepositoryProvider,
      Provider<PdfDownloader> pdfFormDownloaderProvider,
      Provider<AbstractPhotoManager> photoManagerProvider,
      Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider,
      Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbRepositoryProvider,
      Provider<ServiceLocationApiDataSource> serviceLocationApiRepositoryProvider,
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider) {
    return new GetWorkOrdersUseCase_Factory(workOrderDbsRepositoryProvider, pdfFormDownloaderProvider, photoManagerProvider, paymentsApiRepositoryProvider, paymentsDbRepositoryProvider, serviceLocationDbRepositoryProvider, serviceLocationApiRepositoryProvider, profileDbRepositoryProvider, deleteLocalWorkOrdersWithFilesUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without the
   * providers. get() goes through here, so both paths call the same constructor with the same
   * argument order.
   */
  public static GetWorkOrdersUseCase newInstance(WorkOrdersDbDataSource workOrderDbsRepository,
      PdfDownloader pdfFormDownloader, AbstractPhotoManager photoManager,
      PaymentsApiDataSource paymentsApiRepository, PaymentsDbDataSource paymentsDbRepository,
      ServiceLocationDbDataSource serviceLocationDbRepository,
      ServiceLocationApiDataSource serviceLocationApiRepository,
      ProfileDbRepository profileDbRepository,
      DeleteLocalWorkOrdersWithFilesUseCase deleteLocalWorkOrdersWithFilesUseCase) {
    return new GetWorkOrdersUseCase(workOrderDbsRepository, pdfFormDownloader, photoManager, paymentsApiRepository, paymentsDbRepository, serviceLocationDbRepository, serviceLocationApiRepository, profileDbRepository, deleteLocalWorkOrdersWithFilesUseCase);
  }
}
