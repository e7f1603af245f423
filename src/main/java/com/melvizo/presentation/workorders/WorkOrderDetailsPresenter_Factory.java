/*
 * Builds WorkOrderDetailsPresenter instances for dependency injection through dagger's Factory
 * interface. The constructor stores eight Providers, one for each presenter dependency. get()
 * pulls a value from each Provider and passes them to newInstance, which calls the presenter
 * constructor. The static create method wraps the same eight Providers in a new factory, and
 * newInstance can be called directly with ready-made dependencies, skipping the Providers.
 */
package com.melvizo.presentation.workorders;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkOrderDetailsPresenter_Factory implements Factory<WorkOrderDetailsPresenter> {
  /**
   * Each Provider field is read only inside get(), so nothing is resolved until a presenter is
   * requested; the fields are final and set once in the constructor.
   */
  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<PdfDownloader> workOrderPdfFormDownloaderProvider;

  private final Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

  private final Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

  /**
   * Takes the Providers in the same order as the presenter's constructor parameters, from the
   * roles manager to the units-count use case, and only stores them.
   */
  public WorkOrderDetailsPresenter_Factory(Provider<RolesManager> rolesManagerProvider,
      Provider<PdfDownloader> workOrderPdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
    this.workOrderPdfFormDownloaderProvider = workOrderPdfFormDownloaderProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.getDevicesCountUseCaseProvider = getDevicesCountUseCaseProvider;
    this.getUnitsCountUseCaseProvider = getUnitsCountUseCaseProvider;
  }

  @Override
  public WorkOrderDetailsPresenter get() {
    return newInstance(rolesManagerProvider.get(), workOrderPdfFormDownloaderProvider.get(), downloadPdfUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), customersApiDataSourceProvider.get(), networkManagerProvider.get(), getDevicesCountUseCaseProvider.get(), getUnitsCountUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight Providers in the same order and
   * returning a new factory around them.
   */
  public static WorkOrderDetailsPresenter_Factory create(
      Provider<RolesManager> rolesManagerProvider,
      Provider<PdfDownloader> workOrderPdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider) {
    return new WorkOrderDetailsPresenter_Factory(rolesManagerProvider, workOrderPdfFormDownloaderProvider, downloadPdfUseCaseProvider, getWorkOrderDetailsUseCaseProvider, customersApiDataSourceProvider, networkManagerProvider, getDevicesCountUseCaseProvider, getUnitsCountUseCaseProvider);
  }

  /**
   * Builds the presenter from already-resolved dependencies with a single constructor call and no
   * Provider involved, so it can be used where the instances are already at hand.
   */
  public static WorkOrderDetailsPresenter newInstance(RolesManager rolesManager,
      PdfDownloader workOrderPdfFormDownloader, DownloadPdfUseCase downloadPdfUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
      CustomersApiDataSource customersApiDataSource, NetworkManager networkManager,
      GetDevicesCountUseCase getDevicesCountUseCase, GetUnitsCountUseCase getUnitsCountUseCase) {
    return new WorkOrderDetailsPresenter(rolesManager, workOrderPdfFormDownloader, downloadPdfUseCase, getWorkOrderDetailsUseCase, customersApiDataSource, networkManager, getDevicesCountUseCase, getUnitsCountUseCase);
  }
}
