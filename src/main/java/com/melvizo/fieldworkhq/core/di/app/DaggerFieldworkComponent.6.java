package com.melvizo.fieldworkhq.core.di.app;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.ApiModule_ProvidePaymentsApiFactory;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvidePaymentsDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideWorkOrdersPhotosDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_PaymentsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_PaymentsDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory;
import com.melvizo.data.line_items.materials.SendMaterialWorker;
import com.melvizo.data.line_items.materials.SendMaterialWorker_Factory;
import com.melvizo.data.line_items.materials.SendMaterialWorker_Factory_Impl;
import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker_Factory;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker_Factory_Impl;
import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.service_locations.devices.EditDeviceWorker_Factory;
import com.melvizo.data.service_locations.devices.EditDeviceWorker_Factory_Impl;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.service_locations.devices.SendDeviceWorker_Factory;
import com.melvizo.data.service_locations.devices.SendDeviceWorker_Factory_Impl;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.service_locations.units.SendUnitWorker_Factory;
import com.melvizo.data.service_locations.units.SendUnitWorker_Factory_Impl;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader_Factory;
import com.melvizo.data.utils.PhotoManager_Factory;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker_Factory;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker_Factory;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker_Factory;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker_Factory;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker_Factory;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker_Factory;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker_Factory_Impl;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker_Factory;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker_Factory_Impl;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker_Factory;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker_Factory;
import com.melvizo.data.workorders.photos.DeletePhotoWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker_Factory;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.data.workorders.photos.EditPhotoWorker_Factory;
import com.melvizo.data.workorders.photos.EditPhotoWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker_Factory;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker_Factory_Impl;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker_Factory;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker_Factory_Impl;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Holds the object graph for the app component; all wiring lives in the nested implementation
 * below.
 */
public final class DaggerFieldworkComponent {

  /**
   * Each worker gets two fields: its `_Factory`, holding the providers of its dependencies, and a
   * Provider of its nested `Factory` interface, built from that `_Factory`. Callers use the second
   * one to create workers.
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {
    /**
     * Passed as the first argument to every worker factory below, so all workers share this one
     * provider.
     */
    private Provider<RxRouter> rxRouterProvider;

    private Provider<GetPdfFormsTemplatesWorker.Factory> factoryProvider21;

    private Provider<GetMeasurementsWorker.Factory> factoryProvider22;

    private GetPdfFormsTemplatesWorker_Factory getPdfFormsTemplatesWorkerProvider;

    private Provider<ApiUtils> provideApiErrorUtilsProvider;

    private GetMeasurementsWorker_Factory getMeasurementsWorkerProvider;

    private Provider<WorkOrdersDbDataSource> provideWorkOrdersDbRepositoryProvider;

    private Provider<WorkOrdersApiDataSource> provideWorkOrderRepositoryProvider;

    private Provider<SendLocationAreaWorker.Factory> factoryProvider23;

    private SendLocationAreaWorker_Factory sendLocationAreaWorkerProvider;

    private Provider<ServiceLocationDbDataSource> providesServiceLocationDbRepositoryProvider;

    private Provider<ServiceLocationApiDataSource> provideServiceLocationApiRepositoryProvider;

    private Provider<SendTargetPestWorker.Factory> factoryProvider24;

    private SendTargetPestWorker_Factory sendTargetPestWorkerProvider;

    private Provider<Retrofit> provideDefaultRetrofitProvider;

    private Provider<WorkOrdersApi> provideWorkOrdersApiProvider;

    private Provider<WorkOrdersPhotoApiDataSource> provideWorkOrdersPhotoApiRepositoryProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<WorkOrdersPhotosDao> provideWorkOrdersPhotosDaoProvider;

    private Provider<WorkOrdersPhotoDbDataSource> provideWorkOrdersPhotoDbRepositoryProvider;

    private Provider<SendPhotoAttachmentsWorker.Factory> factoryProvider25;

    private SendPhotoAttachmentsWorker_Factory sendPhotoAttachmentsWorkerProvider;

    private Provider<SendMaterialWorker.Factory> factoryProvider26;

    private Provider<LineItemsApiDataSource> provideLineItemsRepositoryProvider;

    private Provider<LineItemsDbDataSource> provideLineItemsDbRepositoryProvider;

    private SendMaterialWorker_Factory sendMaterialWorkerProvider;

    private Provider<SendUnitWorker.Factory> factoryProvider27;

    private SendUnitWorker_Factory sendUnitWorkerProvider;

    private Provider<SendDeviceWorker.Factory> factoryProvider28;

    private SendDeviceWorker_Factory sendDeviceWorkerProvider;

    private Provider<EditDeviceWorker.Factory> factoryProvider29;

    private EditDeviceWorker_Factory editDeviceWorkerProvider;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    private Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider;

    private SendWorkOrderPaymentWorker_Factory sendWorkOrderPaymentWorkerProvider;

    private Provider<SendWorkOrderPaymentWorker.Factory> factoryProvider30;

    private Provider<DeleteMaterialUsageWorker.Factory> factoryProvider31;

    private DeleteMaterialUsageWorker_Factory deleteMaterialUsageWorkerProvider;

    private Provider<DeleteUnitInspectionWorker.Factory> factoryProvider32;

    private DeleteUnitInspectionWorker_Factory deleteUnitInspectionWorkerProvider;

    private Provider<SendUnitInspectionWorker.Factory> factoryProvider33;

    private Provider<EditUnitInspectionWorker.Factory> factoryProvider34;

    private EditUnitInspectionWorker_Factory editUnitInspectionWorkerProvider;

    private Provider<DeletePdfFromWorkOrderWorker.Factory> factoryProvider35;

    private DeletePdfFromWorkOrderWorker_Factory deletePdfFromWorkOrderWorkerProvider;

    private Provider<DeleteAttachmentAndPdfFromWorkOrderWorker.Factory> factoryProvider36;

    private DeleteAttachmentAndPdfFromWorkOrderWorker_Factory deleteAttachmentAndPdfFromWorkOrderWorkerProvider;

    private Provider<DeletePhotoWorker.Factory> factoryProvider37;

    private DeletePhotoWorker_Factory deletePhotoWorkerProvider;

    private Provider<EditPhotoWorker.Factory> factoryProvider38;

    private EditPhotoWorker_Factory editPhotoWorkerProvider;

    private Provider<EditPhotoCommentWorker.Factory> factoryProvider39;

    private EditPhotoCommentWorker_Factory editPhotoCommentWorkerProvider;

    private Provider<SendDeviceInspectionWorker.Factory> factoryProvider40;

    private EditDeviceInspectionWorker_Factory editDeviceInspectionWorkerProvider;

    /**
     * Runs before `initialize5`, which reads several fields this method assigns. Fields read here
     * but not assigned here, such as `rxRouterProvider`, `provideApiErrorUtilsProvider`, the work
     * order and service location repositories, Retrofit and `AppDatabase`, must already be set.
     * Java passes a field's current value, so assigning one later would never reach the factories
     * built here.
     */
    private void initialize4(final FieldworkModule fieldworkModuleParam,
        final AndroidModule androidModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
        final DatabaseModule databaseModuleParam) {
      // Wraps `getPdfFormsTemplatesWorkerProvider` as it stands now. If that field were still null
      // at this point, the wrapper would hold null.
      this.factoryProvider21 = GetPdfFormsTemplatesWorker_Factory_Impl.createFactoryProvider(getPdfFormsTemplatesWorkerProvider);
      this.getMeasurementsWorkerProvider = GetMeasurementsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      // Each `_Factory` is created on the line before its wrapper, since `createFactoryProvider`
      // takes the field value at the moment of the call.
      this.factoryProvider22 = GetMeasurementsWorker_Factory_Impl.createFactoryProvider(getMeasurementsWorkerProvider);
      this.sendLocationAreaWorkerProvider = SendLocationAreaWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider23 = SendLocationAreaWorker_Factory_Impl.createFactoryProvider(sendLocationAreaWorkerProvider);
      this.sendTargetPestWorkerProvider = SendTargetPestWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider24 = SendTargetPestWorker_Factory_Impl.createFactoryProvider(sendTargetPestWorkerProvider);
      // The photo API and DB repository providers are created once here. `initialize5` reuses them
      // for the delete, edit and comment photo workers and for `PhotoManager`, so these lines must
      // stay in this method or anywhere before those uses.
      this.provideWorkOrdersPhotoApiRepositoryProvider = RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory.create(repositoryModuleParam, provideWorkOrdersApiProvider);
      this.provideWorkOrdersPhotosDaoProvider = DatabaseModule_ProvideWorkOrdersPhotosDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.provideWorkOrdersPhotoDbRepositoryProvider = RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory.create(repositoryModuleParam, provideWorkOrdersPhotosDaoProvider);
      // Needs both photo repository providers assigned on the lines above. Moving this line up
      // would pass null for them.
      this.sendPhotoAttachmentsWorkerProvider = SendPhotoAttachmentsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider);
      this.factoryProvider25 = SendPhotoAttachmentsWorker_Factory_Impl.createFactoryProvider(sendPhotoAttachmentsWorkerProvider);
      // Takes three data sources in this order: line items API, line items DB, work orders DB.
      // This order differs from the two-repository workers above.
      this.sendMaterialWorkerProvider = SendMaterialWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider, provideLineItemsDbRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider26 = SendMaterialWorker_Factory_Impl.createFactoryProvider(sendMaterialWorkerProvider);
      this.sendUnitWorkerProvider = SendUnitWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider27 = SendUnitWorker_Factory_Impl.createFactoryProvider(sendUnitWorkerProvider);
      this.sendDeviceWorkerProvider = SendDeviceWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider28 = SendDeviceWorker_Factory_Impl.createFactoryProvider(sendDeviceWorkerProvider);
      this.editDeviceWorkerProvider = EditDeviceWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider29 = EditDeviceWorker_Factory_Impl.createFactoryProvider(editDeviceWorkerProvider);
      this.providePaymentsApiProvider = ApiModule_ProvidePaymentsApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
      this.paymentsApiRepositoryProvider = RepositoryModule_PaymentsApiRepositoryFactory.create(repositoryModuleParam, providePaymentsApiProvider);
      this.providePaymentsDaoProvider = DatabaseModule_ProvidePaymentsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
      this.paymentsDbRepositoryProvider = RepositoryModule_PaymentsDbRepositoryFactory.create(repositoryModuleParam, providePaymentsDaoProvider);
      // The last step of `initialize4`. Its wrapper, `factoryProvider30`, is built at the top of
      // `initialize5`, so the two methods must be called in that order.
      this.sendWorkOrderPaymentWorkerProvider = SendWorkOrderPaymentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, paymentsApiRepositoryProvider, paymentsDbRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
    }

    /**
     * Continues the wiring from `initialize4` and depends on it. The
     * `sendWorkOrderPaymentWorkerProvider`, photo repository and shared base providers must all be
     * set before this runs.
     */
    private void initialize5(final FieldworkModule fieldworkModuleParam,
        final AndroidModule androidModuleParam, final DataModule dataModuleParam,
        final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
        final DatabaseModule databaseModuleParam) {
      // Reads `sendWorkOrderPaymentWorkerProvider`, which was assigned at the end of
      // `initialize4`.
      this.factoryProvider30 = SendWorkOrderPaymentWorker_Factory_Impl.createFactoryProvider(sendWorkOrderPaymentWorkerProvider);
      // Gets only the work order API repository, with no DB data source.
      this.deleteMaterialUsageWorkerProvider = DeleteMaterialUsageWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider31 = DeleteMaterialUsageWorker_Factory_Impl.createFactoryProvider(deleteMaterialUsageWorkerProvider);
      this.deleteUnitInspectionWorkerProvider = DeleteUnitInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider32 = DeleteUnitInspectionWorker_Factory_Impl.createFactoryProvider(deleteUnitInspectionWorkerProvider);
      // The only worker here that also takes `provideGsonProvider`, which must be assigned before
      // this line.
      this.sendUnitInspectionWorkerProvider = SendUnitInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, provideGsonProvider);
      this.factoryProvider33 = SendUnitInspectionWorker_Factory_Impl.createFactoryProvider(sendUnitInspectionWorkerProvider);
      this.editUnitInspectionWorkerProvider = EditUnitInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider34 = EditUnitInspectionWorker_Factory_Impl.createFactoryProvider(editUnitInspectionWorkerProvider);
      this.pdfDownloaderProvider = PdfDownloader_Factory.create(provideAppContextProvider, provideWorkOrderRepositoryProvider);
      this.deletePdfFromWorkOrderWorkerProvider = DeletePdfFromWorkOrderWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider35 = DeletePdfFromWorkOrderWorker_Factory_Impl.createFactoryProvider(deletePdfFromWorkOrderWorkerProvider);
      this.deleteAttachmentAndPdfFromWorkOrderWorkerProvider = DeleteAttachmentAndPdfFromWorkOrderWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider36 = DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl.createFactoryProvider(deleteAttachmentAndPdfFromWorkOrderWorkerProvider);
      this.photoManagerProvider = PhotoManager_Factory.create(provideAppContextProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider, provideProfileDbRepositoryProvider);
      // Unlike the edit photo workers, this one gets the API repository and `PhotoManager` rather
      // than the photo DB repository.
      this.deletePhotoWorkerProvider = DeletePhotoWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, photoManagerProvider);
      this.factoryProvider37 = DeletePhotoWorker_Factory_Impl.createFactoryProvider(deletePhotoWorkerProvider);
      this.editPhotoWorkerProvider = EditPhotoWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider);
      this.factoryProvider38 = EditPhotoWorker_Factory_Impl.createFactoryProvider(editPhotoWorkerProvider);
      this.editPhotoCommentWorkerProvider = EditPhotoCommentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersPhotoApiRepositoryProvider, provideWorkOrdersPhotoDbRepositoryProvider);
      this.factoryProvider39 = EditPhotoCommentWorker_Factory_Impl.createFactoryProvider(editPhotoCommentWorkerProvider);
      // The widest worker here: work order API and DB repositories plus service location DB and
      // API repositories, in that positional order.
      this.sendDeviceInspectionWorkerProvider = SendDeviceInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
      this.factoryProvider40 = SendDeviceInspectionWorker_Factory_Impl.createFactoryProvider(sendDeviceInspectionWorkerProvider);
      // The edit device inspection worker is wrapped into `factoryProvider41`, while
      // `factoryProvider40` holds the send device inspection worker's factory.
      this.editDeviceInspectionWorkerProvider = EditDeviceInspectionWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider);
      this.factoryProvider41 = EditDeviceInspectionWorker_Factory_Impl.createFactoryProvider(editDeviceInspectionWorkerProvider);
    }
  }
}
