/*
 * Dagger factory for AddWorkOrderPresenter that holds one provider per constructor dependency, 25
 * in all. They cover data sources, use cases, Android SharedPreferences and several helper
 * managers. create and the constructor only store providers. get() resolves every provider in a
 * fixed order and hands the values to newInstance, which passes them by position to the
 * AddWorkOrderPresenter constructor, so each get() call resolves all 25 dependencies and builds a
 * fresh presenter. The field order, the get() argument list and the newInstance parameters must
 * stay aligned, because nothing matches them by name.
 */
package com.melvizo.presentation.workorders;

import android.content.SharedPreferences;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersPhotoDbDataSource;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory<AddWorkOrderPresenter>, it lets Dagger or other code ask for a presenter on demand
 * through get().
 */
public final class AddWorkOrderPresenter_Factory implements Factory<AddWorkOrderPresenter> {
  /**
   * Fields are declared in constructor parameter order, which makes the positional lists in get(),
   * create and newInstance easy to check against each other.
   */
  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  /**
   * Supplies the second constructor argument, which newInstance declares as taxRatesDbDataSource.
   */
  private final Provider<TaxRatesDbDataSource> taxRatesDbRepositoryProvider;

  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  /**
   * Supplies the fifth argument, the WorkOrdersPhotoDbDataSource that newInstance receives as
   * workOrdersPhotoDbDataSource.
   */
  private final Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider;

  private final Provider<ServiceTechniciansDbDataSource> techniciansDbDataSourceProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  /**
   * Supplies the PdfDownloader argument in ninth position. The DownloadPdfUseCase below is a
   * separate dependency passed right after it.
   */
  private final Provider<PdfDownloader> pdfFormDownloaderProvider;

  private final Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  /**
   * This provider and the next supply the two local delete use cases, for photos and for material
   * usages, in positions 11 and 12.
   */
  private final Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

  private final Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  /**
   * Android platform SharedPreferences, resolved like every other dependency on each get() call.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  /**
   * The next three providers supply the edit, work order details and devices count use cases in
   * positions 18 to 20. The units count use case follows them in position 21.
   */
  private final Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

  private final Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

  /**
   * Typed as ServiceTechnicianLocationManager, it feeds the serviceTechnicianCoordinateManager
   * parameter in position 22.
   */
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  /**
   * Only stores the 25 providers. No provider is called here, so building the factory creates no
   * dependencies.
   */
  public AddWorkOrderPresenter_Factory(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<TaxRatesDbDataSource> taxRatesDbRepositoryProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider,
      Provider<ServiceTechniciansDbDataSource> techniciansDbDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider,
      Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider,
      Provider<RxRouter> rxRouterProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider,
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider,
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.taxRatesDbRepositoryProvider = taxRatesDbRepositoryProvider;
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.photosDbRepositoryProvider = photosDbRepositoryProvider;
    this.techniciansDbDataSourceProvider = techniciansDbDataSourceProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.pdfFormDownloaderProvider = pdfFormDownloaderProvider;
    this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
    this.deleteLocalPhotoUseCaseProvider = deleteLocalPhotoUseCaseProvider;
    this.deleteLocalMaterialUsageUseCaseProvider = deleteLocalMaterialUsageUseCaseProvider;
    this.rxRouterProvider = rxRouterProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
    this.editLocalWorkOrdersUseCaseProvider = editLocalWorkOrdersUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.getDevicesCountUseCaseProvider = getDevicesCountUseCaseProvider;
    this.getUnitsCountUseCaseProvider = getUnitsCountUseCaseProvider;
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.serviceLocationDbDataSourceProvider = serviceLocationDbDataSourceProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public AddWorkOrderPresenter get() {
    // Resolves every provider in declaration order and builds one new presenter. If any provider
    // throws, the exception propagates and no presenter is built, and calling get() twice resolves
    // all providers twice.
    return newInstance(workOrdersApiDataSourceProvider.get(), taxRatesDbRepositoryProvider.get(), customersApiDataSourceProvider.get(), profileDbRepositoryProvider.get(), photosDbRepositoryProvider.get(), techniciansDbDataSourceProvider.get(), rolesManagerProvider.get(), workOrdersDbDataSourceProvider.get(), pdfFormDownloaderProvider.get(), downloadPdfUseCaseProvider.get(), deleteLocalPhotoUseCaseProvider.get(), deleteLocalMaterialUsageUseCaseProvider.get(), rxRouterProvider.get(), workerUtilProvider.get(), sharedPreferencesProvider.get(), networkManagerProvider.get(), lineItemsDbDataSourceProvider.get(), editLocalWorkOrdersUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), getDevicesCountUseCaseProvider.get(), getUnitsCountUseCaseProvider.get(), serviceTechnicianCoordinateManagerProvider.get(), serviceLocationDbDataSourceProvider.get(), paymentsDbDataSourceProvider.get(), photoManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. Its arguments follow the same
   * order as the constructor.
   */
  public static AddWorkOrderPresenter_Factory create(
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<TaxRatesDbDataSource> taxRatesDbRepositoryProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider,
      Provider<ServiceTechniciansDbDataSource> techniciansDbDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider,
      Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider,
      Provider<RxRouter> rxRouterProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider,
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider,
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<ServiceLocationDbDataSource> serviceLocationDbDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new AddWorkOrderPresenter_Factory(workOrdersApiDataSourceProvider, taxRatesDbRepositoryProvider, customersApiDataSourceProvider, profileDbRepositoryProvider, photosDbRepositoryProvider, techniciansDbDataSourceProvider, rolesManagerProvider, workOrdersDbDataSourceProvider, pdfFormDownloaderProvider, downloadPdfUseCaseProvider, deleteLocalPhotoUseCaseProvider, deleteLocalMaterialUsageUseCaseProvider, rxRouterProvider, workerUtilProvider, sharedPreferencesProvider, networkManagerProvider, lineItemsDbDataSourceProvider, editLocalWorkOrdersUseCaseProvider, getWorkOrderDetailsUseCaseProvider, getDevicesCountUseCaseProvider, getUnitsCountUseCaseProvider, serviceTechnicianCoordinateManagerProvider, serviceLocationDbDataSourceProvider, paymentsDbDataSourceProvider, photoManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold all 25 dependencies, which skips the
   * providers entirely.
   */
  public static AddWorkOrderPresenter newInstance(WorkOrdersApiDataSource workOrdersApiDataSource,
      TaxRatesDbDataSource taxRatesDbDataSource, CustomersApiDataSource customersApiDataSource,
      ProfileDbDataSource profileDbDataSource,
      WorkOrdersPhotoDbDataSource workOrdersPhotoDbDataSource,
      ServiceTechniciansDbDataSource techniciansDbDataSource, RolesManager rolesManager,
      WorkOrdersDbDataSource workOrdersDbDataSource, PdfDownloader pdfDownloader,
      DownloadPdfUseCase downloadPdfUseCase, DeleteLocalPhotoUseCase deleteLocalPhotoUseCase,
      DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase, RxRouter rxRouter,
      WorkerUtil workerUtil, SharedPreferences sharedPreferences, NetworkManager networkManager,
      LineItemsDbDataSource lineItemsDbDataSource,
      EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
      GetDevicesCountUseCase getDevicesCountUseCase, GetUnitsCountUseCase getUnitsCountUseCase,
      ServiceTechnicianLocationManager serviceTechnicianCoordinateManager,
      ServiceLocationDbDataSource serviceLocationDbDataSource,
      PaymentsDbDataSource paymentsDbDataSource, PhotoManager photoManager) {
    // Arguments are forwarded by position, so this list must follow the AddWorkOrderPresenter
    // constructor's parameter order exactly.
    return new AddWorkOrderPresenter(workOrdersApiDataSource, taxRatesDbDataSource, customersApiDataSource, profileDbDataSource, workOrdersPhotoDbDataSource, techniciansDbDataSource, rolesManager, workOrdersDbDataSource, pdfDownloader, downloadPdfUseCase, deleteLocalPhotoUseCase, deleteLocalMaterialUsageUseCase, rxRouter, workerUtil, sharedPreferences, networkManager, lineItemsDbDataSource, editLocalWorkOrdersUseCase, getWorkOrderDetailsUseCase, getDevicesCountUseCase, getUnitsCountUseCase, serviceTechnicianCoordinateManager, serviceLocationDbDataSource, paymentsDbDataSource, photoManager);
  }
}
