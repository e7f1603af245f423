package com.melvizo.fieldworkhq.core.di.app;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;
import com.melvizo.data.coordinates.ServiceTechnicianLocationManager;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.FieldworkWorkerFactory;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvideProfileDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_ProvideProfileDbRepositoryFactory;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.line_items.materials.GetMaterialsWorker;
import com.melvizo.data.line_items.materials.SendMaterialWorker;
import com.melvizo.data.line_items.materials.SendMaterialWorker_Factory;
import com.melvizo.data.line_items.services.GetServicesWorker;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;
import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker_Factory;
import com.melvizo.data.profile.ProfileDao;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.service_locations.devices.SendDeviceWorker_Factory;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.service_locations.units.SendUnitWorker_Factory;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker;
import com.melvizo.data.service_technicians.ServiceTechnicianApi;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.data.workorders.WorkOrdersDao;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker_Factory;
import com.melvizo.data.workorders.conditions.GetConditionsWorker;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker_Factory;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker_Factory;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker_Factory;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Root of the object graph. All wiring lives in the nested implementation. This outer class holds
 * no state of its own.
 */
public final class DaggerFieldworkComponent {
  /**
   * Holds one provider per binding plus the six modules. Providers are filled in by the initialize
   * steps in the constructor, so no field may be read before construction finishes.
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<WorkerUtil> workerUtilProvider;

    private Provider<NetworkManager> provideNetworkUtilsProvider;

    private Provider<AbstractPhotoManager> providePhotoManagerProvider;

    private Provider<WorkOrdersDao> provideWorkOrdersDaoProvider;

    private Provider<WorkOrdersPhotosDao> provideWorkOrdersPhotosDaoProvider;

    private Provider<WorkOrdersApi> provideWorkOrdersApiProvider;

    private Provider<WorkOrdersDbDataSource> provideWorkOrdersDbRepositoryProvider;

    private Provider<WorkOrdersDbRepository> workOrdersDbRepositoryProvider;

    private Provider<WorkOrdersApiDataSource> provideWorkOrderRepositoryProvider;

    private Provider<WorkOrdersPhotoApiDataSource> provideWorkOrdersPhotoApiRepositoryProvider;

    private Provider<WorkOrdersPhotoDbDataSource> provideWorkOrdersPhotoDbRepositoryProvider;

    private Provider<ServiceTechnicianDao> provideServiceTechnicianDaoProvider;

    private Provider<ServiceTechnicianApi> provideServiceTechnicianApiProvider;

    private Provider<ServiceTechniciansDbDataSource> provideServiceTechnicianDbRepositoryProvider;

    private Provider<ServiceTechniciansApiDataSource> provideServiceTechniciansApiRepositoryProvider;

    private Provider<ServiceLocationDao> provideServiceLocationDaoProvider;

    private Provider<ServiceLocationApi> provideServiceLocationApiProvider;

    private Provider<ServiceLocationDbDataSource> providesServiceLocationDbRepositoryProvider;

    private Provider<ServiceLocationApiDataSource> provideServiceLocationApiRepositoryProvider;

    private Provider<PaymentsDao> providePaymentsDaoProvider;

    private Provider<PaymentsApi> providePaymentsApiProvider;

    private Provider<TaxRatesDao> provideTaxRatesDaoProvider;

    private Provider<TaxRatesApi> provideTaxRatesApiProvider;

    private Provider<TaxRatesDbDataSource> provideTaxRatesDbRepositoryProvider;

    private Provider<TaxRatesApiDataSource> provideTaxRatesApiRepositoryProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<ProfileDbDataSource> provideProfileDbRepositoryProvider;

    private Provider<RxRouter> rxRouterProvider;

    private Provider<RolesManager> rolesManagerProvider;

    private Provider<ServiceTechniciansApiRepository> serviceTechniciansApiRepositoryProvider;

    private Provider<ServiceTechniciansDbRepository> serviceTechniciansDbRepositoryProvider;

    /**
     * The numbered factoryProviderN fields line up one to one with the worker classes keyed in the
     * worker map, in the same order. When adding a worker, add its field and its map entry
     * together, or the worker has no factory to be built from.
     */
    private Provider<GetServiceTechniciansWorker.Factory> factoryProvider;

    private Provider<GetRecommendationsWorker.Factory> factoryProvider2;

    private Provider<GetTrapConditionsWorker.Factory> factoryProvider3;

    private Provider<GetBaitConditionsWorker.Factory> factoryProvider4;

    private Provider<GetConditionsWorker.Factory> factoryProvider5;

    private Provider<GetUnitStatusesWorker.Factory> factoryProvider6;

    private Provider<GetTargetPestsWorker.Factory> factoryProvider7;

    private Provider<GetMaterialsWorker.Factory> factoryProvider8;

    private Provider<GetServicesWorker.Factory> factoryProvider9;

    private Provider<GetEvidenceWorker.Factory> factoryProvider10;

    private Provider<GetWorkOrderStatusesWorker.Factory> factoryProvider11;

    private Provider<GetTaxRatesWorker.Factory> factoryProvider12;

    private Provider<GetActivityLevelsWorker.Factory> factoryProvider13;

    private Provider<GetApplicationMethodsWorker.Factory> factoryProvider14;

    private Provider<GetUnitConditionsWorker.Factory> factoryProvider15;

    private Provider<GetDilutionRatesWorker.Factory> factoryProvider16;

    private Provider<GetApplicationDevicesWorker.Factory> factoryProvider17;

    private Provider<GetTrapTypesWorker.Factory> factoryProvider18;

    private Provider<GetUnitTypesWorker.Factory> factoryProvider19;

    private Provider<GetLocationTypesWorker.Factory> factoryProvider20;

    private Provider<GetPdfFormsTemplatesWorker.Factory> factoryProvider21;

    private Provider<GetMeasurementsWorker.Factory> factoryProvider22;

    private Provider<SendLocationAreaWorker.Factory> factoryProvider23;

    private Provider<SendTargetPestWorker.Factory> factoryProvider24;

    private Provider<SendPhotoAttachmentsWorker.Factory> factoryProvider25;

    private Provider<SendMaterialWorker.Factory> factoryProvider26;

    private Provider<SendUnitWorker.Factory> factoryProvider27;

    private Provider<SendDeviceWorker.Factory> factoryProvider28;

    private Provider<EditDeviceWorker.Factory> factoryProvider29;

    private Provider<SendWorkOrderPaymentWorker.Factory> factoryProvider30;

    private Provider<DeleteMaterialUsageWorker.Factory> factoryProvider31;

    private Provider<DeleteUnitInspectionWorker.Factory> factoryProvider32;

    private Provider<SendUnitInspectionWorker.Factory> factoryProvider33;

    private Provider<EditUnitInspectionWorker.Factory> factoryProvider34;

    private Provider<DeletePdfFromWorkOrderWorker.Factory> factoryProvider35;

    private Provider<DeleteAttachmentAndPdfFromWorkOrderWorker.Factory> factoryProvider36;

    private Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider;

    private Provider<UpdateLocationAreaForMaterialUsageUseCase> updateLocationAreaForMaterialUsageUseCaseProvider;

    private Provider<DeletePhotoWorker.Factory> factoryProvider37;

    private Provider<EditPhotoWorker.Factory> factoryProvider38;

    private Provider<EditPhotoCommentWorker.Factory> factoryProvider39;

    private Provider<SendDeviceInspectionWorker.Factory> factoryProvider40;

    private Provider<EditDeviceInspectionWorker.Factory> factoryProvider41;

    private Provider<SendAttachmentWorker.Factory> factoryProvider42;

    private Provider<EditAttachmentWorker.Factory> factoryProvider43;

    private Provider<EditWorkOrderWorker.Factory> factoryProvider44;

    private Provider<DeletePestRecordWorker.Factory> factoryProvider45;

    private Provider<DeletePestActivityWorker.Factory> factoryProvider46;

    private Provider<DeleteLineItemWorker.Factory> factoryProvider47;

    private Provider<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory> factoryProvider48;

    /**
     * These are held as concrete factory types rather than as providers. They must be assigned by
     * the initialize steps before any worker factory that is built from them is used.
     */
    private SendAttachmentWorker_Factory sendAttachmentWorkerProvider;

    private SendDeviceInspectionWorker_Factory sendDeviceInspectionWorkerProvider;

    private SendPhotoAttachmentsWorker_Factory sendPhotoAttachmentsWorkerProvider;

    private SendDeviceWorker_Factory sendDeviceWorkerProvider;

    private SendTargetPestWorker_Factory sendTargetPestWorkerProvider;

    private SendUnitWorker_Factory sendUnitWorkerProvider;

    private SendMaterialWorker_Factory sendMaterialWorkerProvider;

    private SendLocationAreaWorker_Factory sendLocationAreaWorkerProvider;

    private SendWorkOrderPaymentWorker_Factory sendWorkOrderPaymentWorkerProvider;

    private SendUnitInspectionWorker_Factory sendUnitInspectionWorkerProvider;

    private Provider<ManualWorkRequestDao> provideManualWorkRequestDaoProvider;

    private Provider<ServiceTechnicianLocationManager> serviceTechnicianLocationManagerProvider;

    private final RepositoryModule repositoryModule;

    private final ApiModule apiModule;

    private final FieldworkModule fieldworkModule;

    private final DatabaseModule databaseModule;

    private final AndroidModule androidModule;

    private final DataModule dataModule;

    /**
     * Refers to this same instance.
     */
    private final FieldworkComponentImpl fieldworkComponentImpl = this;

    private FieldworkComponentImpl(
        FieldworkModule fieldworkModuleParam,
        AndroidModule androidModuleParam,
        DataModule dataModuleParam,
        ApiModule apiModuleParam,
        RepositoryModule repositoryModuleParam,
        DatabaseModule databaseModuleParam) {
      // The modules are stored before any initialize step runs. Methods such as profileDao read
      // databaseModule and repositoryModule from these fields, so moving these assignments below
      // the initialize calls would leave them null during setup.
      this.repositoryModule = repositoryModuleParam;
      this.apiModule = apiModuleParam;
      this.fieldworkModule = fieldworkModuleParam;
      this.databaseModule = databaseModuleParam;
      this.androidModule = androidModuleParam;
      this.dataModule = dataModuleParam;
      // The steps run in a fixed order. A provider created in a later step may take providers
      // created in an earlier one as arguments, so reordering the calls can pass null providers
      // into the graph.
      initialize(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize2(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize3(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize4(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize5(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize6(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
      initialize7(fieldworkModuleParam, androidModuleParam, dataModuleParam, apiModuleParam, repositoryModuleParam, databaseModuleParam);
    }

    /**
     * Maps each worker class to the provider of its assisted factory. A class that is not a key
     * here has no entry to look up. The map is rebuilt on every call, but the providers it holds
     * are the shared fields, so repeated calls share the same providers.
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfClassOfAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The expected size of 48 matches the 48 entries below. It is only a sizing hint, so adding
      // a worker without changing it still works. build() throws IllegalArgumentException if the
      // same worker class is put twice. The raw Provider casts are needed because a provider of
      // one specific Factory type is not assignable to a provider of WorkerAssistedFactory<?
      // extends ListenableWorker>. The cast is unchecked, so pairing a class with another worker's
      // provider compiles and fails only when that worker is created.
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(48).put(GetServiceTechniciansWorker.class, (Provider) factoryProvider).put(GetRecommendationsWorker.class, (Provider) factoryProvider2).put(GetTrapConditionsWorker.class, (Provider) factoryProvider3).put(GetBaitConditionsWorker.class, (Provider) factoryProvider4).put(GetConditionsWorker.class, (Provider) factoryProvider5).put(GetUnitStatusesWorker.class, (Provider) factoryProvider6).put(GetTargetPestsWorker.class, (Provider) factoryProvider7).put(GetMaterialsWorker.class, (Provider) factoryProvider8).put(GetServicesWorker.class, (Provider) factoryProvider9).put(GetEvidenceWorker.class, (Provider) factoryProvider10).put(GetWorkOrderStatusesWorker.class, (Provider) factoryProvider11).put(GetTaxRatesWorker.class, (Provider) factoryProvider12).put(GetActivityLevelsWorker.class, (Provider) factoryProvider13).put(GetApplicationMethodsWorker.class, (Provider) factoryProvider14).put(GetUnitConditionsWorker.class, (Provider) factoryProvider15).put(GetDilutionRatesWorker.class, (Provider) factoryProvider16).put(GetApplicationDevicesWorker.class, (Provider) factoryProvider17).put(GetTrapTypesWorker.class, (Provider) factoryProvider18).put(GetUnitTypesWorker.class, (Provider) factoryProvider19).put(GetLocationTypesWorker.class, (Provider) factoryProvider20).put(GetPdfFormsTemplatesWorker.class, (Provider) factoryProvider21).put(GetMeasurementsWorker.class, (Provider) factoryProvider22).put(SendLocationAreaWorker.class, (Provider) factoryProvider23).put(SendTargetPestWorker.class, (Provider) factoryProvider24).put(SendPhotoAttachmentsWorker.class, (Provider) factoryProvider25).put(SendMaterialWorker.class, (Provider) factoryProvider26).put(SendUnitWorker.class, (Provider) factoryProvider27).put(SendDeviceWorker.class, (Provider) factoryProvider28).put(EditDeviceWorker.class, (Provider) factoryProvider29).put(SendWorkOrderPaymentWorker.class, (Provider) factoryProvider30).put(DeleteMaterialUsageWorker.class, (Provider) factoryProvider31).put(DeleteUnitInspectionWorker.class, (Provider) factoryProvider32).put(SendUnitInspectionWorker.class, (Provider) factoryProvider33).put(EditUnitInspectionWorker.class, (Provider) factoryProvider34).put(DeletePdfFromWorkOrderWorker.class, (Provider) factoryProvider35).put(DeleteAttachmentAndPdfFromWorkOrderWorker.class, (Provider) factoryProvider36).put(DeletePhotoWorker.class, (Provider) factoryProvider37).put(EditPhotoWorker.class, (Provider) factoryProvider38).put(EditPhotoCommentWorker.class, (Provider) factoryProvider39).put(SendDeviceInspectionWorker.class, (Provider) factoryProvider40).put(EditDeviceInspectionWorker.class, (Provider) factoryProvider41).put(SendAttachmentWorker.class, (Provider) factoryProvider42).put(EditAttachmentWorker.class, (Provider) factoryProvider43).put(EditWorkOrderWorker.class, (Provider) factoryProvider44).put(DeletePestRecordWorker.class, (Provider) factoryProvider45).put(DeletePestActivityWorker.class, (Provider) factoryProvider46).put(DeleteLineItemWorker.class, (Provider) factoryProvider47).put(DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.class, (Provider) factoryProvider48).build();
    }

    /**
     * Returns a new factory wrapping a freshly built map on every call. Callers that keep the
     * result keep one map; callers that call again get a new, equal one.
     */
    private FieldworkWorkerFactory fieldworkWorkerFactory() {
      return new FieldworkWorkerFactory(mapOfClassOfAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Goes through the module method on every call rather than through a stored provider, so each
     * call asks the module for a dao again. The database comes from provideAppDatabaseProvider,
     * the same provider the rest of the graph uses.
     */
    private ProfileDao profileDao() {
      return DatabaseModule_ProvideProfileDaoFactory.provideProfileDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Takes the database twice from the same provider, once inside profileDao and once directly
     * here. Whether both are one instance depends on how that provider was created.
     */
    private ProfileDbRepository profileDbRepository() {
      return new ProfileDbRepository(profileDao(), provideAppDatabaseProvider.get());
    }

    /**
     * Builds a new ProfileDbRepository on every call and passes it through the repository module,
     * which decides what ProfileDbDataSource is handed out.
     */
    private ProfileDbDataSource profileDbDataSource() {
      return RepositoryModule_ProvideProfileDbRepositoryFactory.provideProfileDbRepository(repositoryModule, profileDbRepository());
    }
  }
}
