/*
 * Builds AddWorkOrderPresenter objects for Dagger from 33 injected providers, one for each
 * presenter constructor argument. The constructor and the static create method only store the
 * providers, so no dependency is resolved until get is called. Each get call pulls one value from
 * every provider and passes the values to newInstance, which calls the presenter constructor
 * directly. All four members use the same fixed order, and that order is the contract: the nth
 * stored provider feeds the nth presenter parameter. Adding or moving a dependency therefore means
 * changing the fields, both parameter lists and all three positional call sites together.
 */
package com.melvizo.presentation.workorders.add;

import android.content.SharedPreferences;

import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.presentation.line_items.DeleteLineItemUseCase;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.graphs.add.UploadGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.delete.DeleteGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GetGraphsUseCase;
import com.melvizo.presentation.service_locations.graphs.pdf.RemoveGraphFromPdfUseCase;
import com.melvizo.presentation.service_locations.graphs.pdf.SaveGraphForUseInPdfUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.pdfs.GetPdfFormsAndAttachmentsUseCase;
import com.melvizo.presentation.workorders.pdfs.SaveLocalAttachmentUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;
import com.melvizo.presentation.workorders.photos.GetPhotosUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.melvizo.presentation.workorders.work_order_statuses.GetWorkOrderStatusesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory is Dagger's Provider subtype, so the graph can hand this object anywhere a
 * Provider<AddWorkOrderPresenter> is needed. The factory keeps no cache of its own, so any reuse
 * of a presenter depends on how the graph wraps it.
 */
public final class AddWorkOrderPresenter_Factory implements Factory<AddWorkOrderPresenter> {
  /**
   * Each field holds a Provider rather than the dependency itself, so values are fetched when get
   * runs. Whether two get calls see the same instance of a dependency is decided by that
   * provider's scope, not here.
   */
  private final Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  /**
   * Fields are declared in the same order as the presenter constructor parameters, which makes the
   * positional calls in get and newInstance easy to check against each other.
   */
  private final Provider<RolesManager> rolesManagerProvider;

  /**
   * The same WorkOrdersDbDataSource type is also a constructor dependency of AddWorkOrderUseCase.
   * The presenter can therefore reach the work order database both directly and through that use
   * case; whether both paths share one instance depends on the binding's scope.
   */
  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  /**
   * The field name says form downloader but the type is PdfDownloader. It is the fifth argument
   * everywhere and lands in the presenter parameter pdfFormDownloader.
   */
  private final Provider<PdfDownloader> pdfFormDownloaderProvider;

  private final Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

  private final Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

  private final Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider;

  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  /**
   * SharedPreferences is the Android platform type. Which preferences file the presenter gets is
   * set by the binding that supplies this provider, not by this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

  private final Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

  private final Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

  private final Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

  /**
   * The field is typed ServiceTechnicianLocationManager but named as a coordinate manager. It is
   * the seventeenth argument and maps to the presenter parameter
   * serviceTechnicianCoordinateManager.
   */
  private final Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider;

  private final Provider<UploadGraphUseCase> uploadGraphUseCaseProvider;

  private final Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider;

  private final Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider;

  private final Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider;

  private final Provider<GetGraphsUseCase> getGraphsUseCaseProvider;

  private final Provider<SaveGraphForUseInPdfUseCase> saveGraphForUseInPdfUseCaseProvider;

  private final Provider<RemoveGraphFromPdfUseCase> removeGraphFromPdfUseCaseProvider;

  private final Provider<AddWorkOrderUseCase> addWorkOrderUseCaseProvider;

  private final Provider<DeleteGraphUseCase> deleteGraphUseCaseProvider;

  private final Provider<SaveLocalAttachmentUseCase> saveLocalAttachmentUseCaseProvider;

  private final Provider<GetPhotosUseCase> getPhotosUseCaseProvider;

  private final Provider<GetPdfFormsAndAttachmentsUseCase> getPdfFormsAndAttachmentsUseCaseProvider;

  private final Provider<DeleteLineItemUseCase> deleteLineItemUseCaseProvider;

  /**
   * SaveStartedTimeUseCase and SaveFinishedTimeUseCase have no import, so they resolve to classes
   * in this same package.
   */
  private final Provider<SaveStartedTimeUseCase> saveStartedTimeUseCaseProvider;

  private final Provider<SaveFinishedTimeUseCase> saveFinishedTimeUseCaseProvider;

  /**
   * apiUtils is the last of the 33 arguments in every list here.
   */
  private final Provider<ApiUtils> apiUtilsProvider;

  /**
   * Stores the providers without null checks and without calling any of them. A null provider is
   * therefore only noticed when get dereferences it, and constructing the factory never triggers
   * the creation of any dependency.
   */
  public AddWorkOrderPresenter_Factory(
      Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider,
      Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider,
      Provider<RxRouter> rxRouterProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider,
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<UploadGraphUseCase> uploadGraphUseCaseProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider,
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider,
      Provider<GetGraphsUseCase> getGraphsUseCaseProvider,
      Provider<SaveGraphForUseInPdfUseCase> saveGraphForUseInPdfUseCaseProvider,
      Provider<RemoveGraphFromPdfUseCase> removeGraphFromPdfUseCaseProvider,
      Provider<AddWorkOrderUseCase> addWorkOrderUseCaseProvider,
      Provider<DeleteGraphUseCase> deleteGraphUseCaseProvider,
      Provider<SaveLocalAttachmentUseCase> saveLocalAttachmentUseCaseProvider,
      Provider<GetPhotosUseCase> getPhotosUseCaseProvider,
      Provider<GetPdfFormsAndAttachmentsUseCase> getPdfFormsAndAttachmentsUseCaseProvider,
      Provider<DeleteLineItemUseCase> deleteLineItemUseCaseProvider,
      Provider<SaveStartedTimeUseCase> saveStartedTimeUseCaseProvider,
      Provider<SaveFinishedTimeUseCase> saveFinishedTimeUseCaseProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    // These are plain assignments in parameter order. The fields are final, so the set of
    // providers is fixed for the life of the factory.
    this.getTaxRateByIdUseCaseProvider = getTaxRateByIdUseCaseProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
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
    this.editLocalWorkOrdersUseCaseProvider = editLocalWorkOrdersUseCaseProvider;
    this.getWorkOrderDetailsUseCaseProvider = getWorkOrderDetailsUseCaseProvider;
    this.getDevicesCountUseCaseProvider = getDevicesCountUseCaseProvider;
    this.getUnitsCountUseCaseProvider = getUnitsCountUseCaseProvider;
    this.serviceTechnicianCoordinateManagerProvider = serviceTechnicianCoordinateManagerProvider;
    this.uploadGraphUseCaseProvider = uploadGraphUseCaseProvider;
    this.getWorkOrderStatusesUseCaseProvider = getWorkOrderStatusesUseCaseProvider;
    this.getPreviewPdfUseCaseProvider = getPreviewPdfUseCaseProvider;
    this.getLoggedInProfileUseCaseProvider = getLoggedInProfileUseCaseProvider;
    this.getGraphsUseCaseProvider = getGraphsUseCaseProvider;
    this.saveGraphForUseInPdfUseCaseProvider = saveGraphForUseInPdfUseCaseProvider;
    this.removeGraphFromPdfUseCaseProvider = removeGraphFromPdfUseCaseProvider;
    this.addWorkOrderUseCaseProvider = addWorkOrderUseCaseProvider;
    this.deleteGraphUseCaseProvider = deleteGraphUseCaseProvider;
    this.saveLocalAttachmentUseCaseProvider = saveLocalAttachmentUseCaseProvider;
    this.getPhotosUseCaseProvider = getPhotosUseCaseProvider;
    this.getPdfFormsAndAttachmentsUseCaseProvider = getPdfFormsAndAttachmentsUseCaseProvider;
    this.deleteLineItemUseCaseProvider = deleteLineItemUseCaseProvider;
    this.saveStartedTimeUseCaseProvider = saveStartedTimeUseCaseProvider;
    this.saveFinishedTimeUseCaseProvider = saveFinishedTimeUseCaseProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Called by the graph each time a presenter is requested.
   */
  @Override
  public AddWorkOrderPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // from getTaxRateByIdUseCaseProvider to apiUtilsProvider, before the presenter exists. For
    // example, the fifth call, pdfFormDownloaderProvider.get(), becomes the fifth newInstance
    // argument, pdfFormDownloader. If any provider throws, the later ones are not asked and no
    // presenter is built. Every call returns a new presenter, and dependencies from unscoped
    // providers are created again for it.
    return newInstance(getTaxRateByIdUseCaseProvider.get(), getServiceTechniciansUseCaseProvider.get(), rolesManagerProvider.get(), workOrdersDbDataSourceProvider.get(), pdfFormDownloaderProvider.get(), downloadPdfUseCaseProvider.get(), deleteLocalPhotoUseCaseProvider.get(), deleteLocalMaterialUsageUseCaseProvider.get(), rxRouterProvider.get(), workerUtilProvider.get(), sharedPreferencesProvider.get(), networkManagerProvider.get(), editLocalWorkOrdersUseCaseProvider.get(), getWorkOrderDetailsUseCaseProvider.get(), getDevicesCountUseCaseProvider.get(), getUnitsCountUseCaseProvider.get(), serviceTechnicianCoordinateManagerProvider.get(), uploadGraphUseCaseProvider.get(), getWorkOrderStatusesUseCaseProvider.get(), getPreviewPdfUseCaseProvider.get(), getLoggedInProfileUseCaseProvider.get(), getGraphsUseCaseProvider.get(), saveGraphForUseInPdfUseCaseProvider.get(), removeGraphFromPdfUseCaseProvider.get(), addWorkOrderUseCaseProvider.get(), deleteGraphUseCaseProvider.get(), saveLocalAttachmentUseCaseProvider.get(), getPhotosUseCaseProvider.get(), getPdfFormsAndAttachmentsUseCaseProvider.get(), deleteLineItemUseCaseProvider.get(), saveStartedTimeUseCaseProvider.get(), saveFinishedTimeUseCaseProvider.get(), apiUtilsProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the same 33 providers in the same order. It
   * adds no checks and no caching.
   */
  public static AddWorkOrderPresenter_Factory create(
      Provider<GetTaxRateByIdUseCase> getTaxRateByIdUseCaseProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<PdfDownloader> pdfFormDownloaderProvider,
      Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
      Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider,
      Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider,
      Provider<RxRouter> rxRouterProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider,
      Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider,
      Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider,
      Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider,
      Provider<ServiceTechnicianLocationManager> serviceTechnicianCoordinateManagerProvider,
      Provider<UploadGraphUseCase> uploadGraphUseCaseProvider,
      Provider<GetWorkOrderStatusesUseCase> getWorkOrderStatusesUseCaseProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider,
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider,
      Provider<GetGraphsUseCase> getGraphsUseCaseProvider,
      Provider<SaveGraphForUseInPdfUseCase> saveGraphForUseInPdfUseCaseProvider,
      Provider<RemoveGraphFromPdfUseCase> removeGraphFromPdfUseCaseProvider,
      Provider<AddWorkOrderUseCase> addWorkOrderUseCaseProvider,
      Provider<DeleteGraphUseCase> deleteGraphUseCaseProvider,
      Provider<SaveLocalAttachmentUseCase> saveLocalAttachmentUseCaseProvider,
      Provider<GetPhotosUseCase> getPhotosUseCaseProvider,
      Provider<GetPdfFormsAndAttachmentsUseCase> getPdfFormsAndAttachmentsUseCaseProvider,
      Provider<DeleteLineItemUseCase> deleteLineItemUseCaseProvider,
      Provider<SaveStartedTimeUseCase> saveStartedTimeUseCaseProvider,
      Provider<SaveFinishedTimeUseCase> saveFinishedTimeUseCaseProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    // Passes every provider straight through by position, so the argument order here must mirror
    // the constructor's parameter order.
    return new AddWorkOrderPresenter_Factory(getTaxRateByIdUseCaseProvider, getServiceTechniciansUseCaseProvider, rolesManagerProvider, workOrdersDbDataSourceProvider, pdfFormDownloaderProvider, downloadPdfUseCaseProvider, deleteLocalPhotoUseCaseProvider, deleteLocalMaterialUsageUseCaseProvider, rxRouterProvider, workerUtilProvider, sharedPreferencesProvider, networkManagerProvider, editLocalWorkOrdersUseCaseProvider, getWorkOrderDetailsUseCaseProvider, getDevicesCountUseCaseProvider, getUnitsCountUseCaseProvider, serviceTechnicianCoordinateManagerProvider, uploadGraphUseCaseProvider, getWorkOrderStatusesUseCaseProvider, getPreviewPdfUseCaseProvider, getLoggedInProfileUseCaseProvider, getGraphsUseCaseProvider, saveGraphForUseInPdfUseCaseProvider, removeGraphFromPdfUseCaseProvider, addWorkOrderUseCaseProvider, deleteGraphUseCaseProvider, saveLocalAttachmentUseCaseProvider, getPhotosUseCaseProvider, getPdfFormsAndAttachmentsUseCaseProvider, deleteLineItemUseCaseProvider, saveStartedTimeUseCaseProvider, saveFinishedTimeUseCaseProvider, apiUtilsProvider);
  }

  /**
   * Builds a presenter from ready-made dependencies with no providers involved, so code that
   * already holds the instances, such as a test, can bypass the graph. Each of the 33 parameter
   * types is distinct, so swapping two arguments fails to compile unless one type is assignable to
   * the other.
   */
  public static AddWorkOrderPresenter newInstance(GetTaxRateByIdUseCase getTaxRateByIdUseCase,
      GetServiceTechniciansUseCase getServiceTechniciansUseCase, RolesManager rolesManager,
      WorkOrdersDbDataSource workOrdersDbDataSource, PdfDownloader pdfFormDownloader,
      DownloadPdfUseCase downloadPdfUseCase, DeleteLocalPhotoUseCase deleteLocalPhotoUseCase,
      DeleteLocalMaterialUsageUseCase deleteLocalMaterialUsageUseCase, RxRouter rxRouter,
      WorkerUtil workerUtil, SharedPreferences sharedPreferences, NetworkManager networkManager,
      EditLocalWorkOrdersUseCase editLocalWorkOrdersUseCase,
      GetWorkOrderDetailsUseCase getWorkOrderDetailsUseCase,
      GetDevicesCountUseCase getDevicesCountUseCase, GetUnitsCountUseCase getUnitsCountUseCase,
      ServiceTechnicianLocationManager serviceTechnicianCoordinateManager,
      UploadGraphUseCase uploadGraphUseCase, GetWorkOrderStatusesUseCase getWorkOrderStatusesUseCase,
      GetPreviewPdfUseCase getPreviewPdfUseCase, GetLoggedInProfileUseCase getLoggedInProfileUseCase,
      GetGraphsUseCase getGraphsUseCase, SaveGraphForUseInPdfUseCase saveGraphForUseInPdfUseCase,
      RemoveGraphFromPdfUseCase removeGraphFromPdfUseCase, AddWorkOrderUseCase addWorkOrderUseCase,
      DeleteGraphUseCase deleteGraphUseCase, SaveLocalAttachmentUseCase saveLocalAttachmentUseCase,
      GetPhotosUseCase getPhotosUseCase, GetPdfFormsAndAttachmentsUseCase getPdfFormsAndAttachmentsUseCase,
      DeleteLineItemUseCase deleteLineItemUseCase, SaveStartedTimeUseCase saveStartedTimeUseCase,
      SaveFinishedTimeUseCase saveFinishedTimeUseCase, ApiUtils apiUtils) {
    // Forwards the parameters unchanged and in order. AddWorkOrderPresenter's constructor must
    // declare exactly this sequence of 33 types for this call to compile.
    return new AddWorkOrderPresenter(getTaxRateByIdUseCase, getServiceTechniciansUseCase, rolesManager, workOrdersDbDataSource, pdfFormDownloader, downloadPdfUseCase, deleteLocalPhotoUseCase, deleteLocalMaterialUsageUseCase, rxRouter, workerUtil, sharedPreferences, networkManager, editLocalWorkOrdersUseCase, getWorkOrderDetailsUseCase, getDevicesCountUseCase, getUnitsCountUseCase, serviceTechnicianCoordinateManager, uploadGraphUseCase, getWorkOrderStatusesUseCase, getPreviewPdfUseCase, getLoggedInProfileUseCase, getGraphsUseCase, saveGraphForUseInPdfUseCase, removeGraphFromPdfUseCase, addWorkOrderUseCase, deleteGraphUseCase, saveLocalAttachmentUseCase, getPhotosUseCase, getPdfFormsAndAttachmentsUseCase, deleteLineItemUseCase, saveStartedTimeUseCase, saveFinishedTimeUseCase, apiUtils);
  }
}
