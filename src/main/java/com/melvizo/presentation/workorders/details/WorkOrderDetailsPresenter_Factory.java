/*
 * Builds WorkOrderDetailsPresenter objects for Dagger from eight providers, one per constructor
 * argument. The constructor only stores the providers, and each call to get() asks every provider
 * for a value and hands the values to newInstance in constructor order. The static create method
 * wraps a set of providers in a new factory, while newInstance skips providers and calls the
 * presenter constructor directly with values the caller already holds.
 */
package com.melvizo.presentation.workorders.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GetGraphsUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory this class is itself a Provider, so code that depends on the presenter can
 * receive it through get() without knowing its dependencies.
 */
public final class WorkOrderDetailsPresenter_Factory implements Factory<WorkOrderDetailsPresenter> {
  private final Provider<RolesManager> rolesManagerProvider;

  /**
   * The name follows the constructor parameter workOrderPdfFormDownloader; inside the presenter
   * the same object is kept in the field pdfFormDownloader.
   */
  private final Provider<PdfDownloader> workOrderPdfFormDownloaderProvider;

  private final Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

  private final Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

  private final Provider<GetGraphsUseCase> getGraphsUseCaseProvider;

  /**
   * No provider is called here, so no dependency is resolved until get() runs.
   */
  public WorkOrderDetailsPresenter_Factory(Provider<RolesManager> rolesManagerProvider,
      Provider<PdfDownloader> workOrderPdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider,
      Provider<GetGraphsUseCase> getGraphsUseCaseProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
    this.workOrderPdfFormDownloaderProvider = workOrderPdfFormDownloaderProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.getDevicesCountUseCaseProvider = getDevicesCountUseCaseProvider;
    this.getUnitsCountUseCaseProvider = getUnitsCountUseCaseProvider;
    this.getGraphsUseCaseProvider = getGraphsUseCaseProvider;
  }

  @Override
  public WorkOrderDetailsPresenter get() {
    // The arguments follow the constructor's parameter order: roles manager, pdf downloader,
    // download use case, details use case, network manager, devices use case, units use case,
    // graphs use case. All eight types differ, so a reordered constructor makes this line fail to
    // compile rather than pass values into the wrong slots.
    return newInstance(rolesManagerProvider.get(), workOrderPdfFormDownloaderProvider.get(), downloadPdfUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), networkManagerProvider.get(), getDevicesCountUseCaseProvider.get(), getUnitsCountUseCaseProvider.get(), getGraphsUseCaseProvider.get());
  }

  public static WorkOrderDetailsPresenter_Factory create(Provider<RolesManager> rolesManagerProvider,
      Provider<PdfDownloader> workOrderPdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider,
      Provider<GetGraphsUseCase> getGraphsUseCaseProvider) {
    return new WorkOrderDetailsPresenter_Factory(rolesManagerProvider, workOrderPdfFormDownloaderProvider, downloadPdfUseCaseProvider, getWorkOrderDetailsUseCaseProvider, networkManagerProvider, getDevicesCountUseCaseProvider, getUnitsCountUseCaseProvider, getGraphsUseCaseProvider);
  }

  /**
   * The returned presenter has no view yet; setView must be called before any loading or download
   * method, because their callbacks call methods on the view.
   */
  public static WorkOrderDetailsPresenter newInstance(RolesManager rolesManager,
      PdfDownloader workOrderPdfFormDownloader, DownloadPdfUseCase downloadPdfUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase, NetworkManager networkManager,
      GetDevicesCountUseCase getDevicesCountUseCase, GetUnitsCountUseCase getUnitsCountUseCase,
      GetGraphsUseCase getGraphsUseCase) {
    return new WorkOrderDetailsPresenter(rolesManager, workOrderPdfFormDownloader, downloadPdfUseCase, getWorkOrderDetailsUseCase, networkManager, getDevicesCountUseCase, getUnitsCountUseCase, getGraphsUseCase);
  }
}
