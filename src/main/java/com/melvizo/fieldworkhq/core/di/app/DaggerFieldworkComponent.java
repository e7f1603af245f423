package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;
import com.melvizo.data.coordinates.CoordinatesApi;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.HeaderInterceptor;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.line_items.DeleteLineItemWorker_Factory;
import com.melvizo.data.line_items.LineItemsApi;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.line_items.materials.GetMaterialsWorker;
import com.melvizo.data.line_items.materials.GetMaterialsWorker_Factory;
import com.melvizo.data.line_items.materials.SendMaterialWorker;
import com.melvizo.data.line_items.services.GetServicesWorker;
import com.melvizo.data.line_items.services.GetServicesWorker_Factory;
import com.melvizo.data.payments.SendWorkOrderPaymentWorker;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.service_locations.devices.EditDeviceWorker;
import com.melvizo.data.service_locations.devices.EditDeviceWorker_Factory;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker_Factory;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.EditWorkOrderWorker_Factory;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker;
import com.melvizo.data.workorders.attachments.DeleteAttachmentAndPdfFromWorkOrderWorker_Factory;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker_Factory;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.conditions.GetConditionsWorker;
import com.melvizo.data.workorders.conditions.GetConditionsWorker_Factory;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.EditDeviceInspectionWorker_Factory;
import com.melvizo.data.workorders.device_inspection.SendDeviceInspectionWorker;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker_Factory;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker_Factory;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker_Factory;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker_Factory;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker_Factory;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker_Factory;
import com.melvizo.data.workorders.location_type.SendLocationAreaWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker;
import com.melvizo.data.workorders.material_usage.DeleteMaterialUsageWorker_Factory;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker_Factory;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker_Factory;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker_Factory;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker;
import com.melvizo.data.workorders.material_usage.messurments.GetMeasurementsWorker_Factory;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker;
import com.melvizo.data.workorders.pdf_forms.DeletePdfFromWorkOrderWorker_Factory;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker_Factory;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.DeletePhotoWorker_Factory;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker_Factory;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.data.workorders.photos.EditPhotoWorker_Factory;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker_Factory;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker_Factory;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker_Factory;
import com.melvizo.data.workorders.target_pests.SendTargetPestWorker;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.DeleteUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.EditUnitInspectionWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.SendUnitInspectionWorker;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker_Factory;
import com.melvizo.domain.coordinates.CoordinatesRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.payments.AddStripeCardPaymentMethodUseCase;
import com.melvizo.presentation.payments.AddStripeCardUseCase;
import com.melvizo.presentation.payments.AddStripeUnifiedCardUseCase;
import com.melvizo.presentation.payments.GetAndInsertPaymentMethodsUseCase;
import com.melvizo.presentation.payments.GetPaymentGatewayUseCase;
import com.melvizo.presentation.payments.GetPayrixUseCase;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the application-wide object graph. The private constructor keeps it from being
 * instantiated, so builder() is the only way to reach a component.
 */
public final class DaggerFieldworkComponent {
  private DaggerFieldworkComponent() {
  }

  /**
   * Each call returns a new, empty Builder. Builders share no state, so two callers never see each
   * other's modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before the graph is created. fieldworkModule and androidModule must be
   * supplied. The other four are optional and get a default instance in build(). Calling a setter
   * twice keeps only the last value.
   */
  public static final class Builder {
    private FieldworkModule fieldworkModule;

    private AndroidModule androidModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private DatabaseModule databaseModule;

    /**
     * Private so that builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder fieldworkModule(FieldworkModule fieldworkModule) {
      // checkNotNull throws NullPointerException right away on a null argument. Passing null
      // therefore never means "use the default". To get the default module, leave the setter
      // uncalled.
      this.fieldworkModule = Preconditions.checkNotNull(fieldworkModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Throws IllegalStateException if fieldworkModule or androidModule was never set. The data,
     * api, repository and database modules fall back to their no-argument constructors. The
     * builder keeps its fields after building, so calling build() twice yields two components that
     * share the same module instances.
     */
    public FieldworkComponent build() {
      // This check runs before any defaulting, so a builder missing a required module fails
      // without creating any default modules.
      Preconditions.checkBuilderRequirement(fieldworkModule, FieldworkModule.class);
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // A default is created only when nothing was supplied, so a module passed in explicitly
      // always takes precedence over the no-argument instance.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The arguments must stay in this order, because it has to match the FieldworkComponentImpl
      // constructor. All six values are non-null at this point: two were checked above and four
      // were defaulted.
      return new FieldworkComponentImpl(fieldworkModule, androidModule, dataModule, apiModule, repositoryModule, databaseModule);
    }
  }

  /**
   * The concrete FieldworkComponent. It holds one provider per binding. Fields are not final, so
   * each one is assigned after the instance exists. Every object handed out by this component
   * comes through one of these fields.
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<LineItemsDao> provideLineItemsDaoProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PdfDownloader> pdfDownloaderProvider;

    /**
     * The declared type is the domain interface PaymentsDbDataSource, not the class the field name
     * suggests. Anything injected from here sees only that interface.
     * paymentsApiRepositoryProvider, provideLineItemsRepositoryProvider and
     * provideLineItemsDbRepositoryProvider follow the same pattern with their domain interfaces.
     */
    private Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider;

    private Provider<GetAndInsertPaymentMethodsUseCase> getAndInsertPaymentMethodsUseCaseProvider;

    private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

    /**
     * The client and the Retrofit instance are held as separate providers of the OkHttp and
     * Retrofit types. Code that needs either one obtains it through these fields.
     */
    private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

    private Provider<Retrofit> provideDefaultRetrofitProvider;

    private Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider;

    private Provider<GetPayrixUseCase> getPayrixUseCaseProvider;

    private Provider<ApiUtils> provideApiErrorUtilsProvider;

    private Provider<AddStripeCardUseCase> addStripeCardUseCaseProvider;

    private Provider<AddStripeUnifiedCardUseCase> addStripeUnifiedCardUseCaseProvider;

    private Provider<AddStripeCardPaymentMethodUseCase> addStripeCardPaymentMethodUseCaseProvider;

    private Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider;

    private Provider<LineItemsApi> provideLineItemsApiProvider;

    private Provider<LineItemsApiDataSource> provideLineItemsRepositoryProvider;

    private Provider<ProfileDbRepository> profileDbRepositoryProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider;

    private Provider<LineItemsDbDataSource> provideLineItemsDbRepositoryProvider;

    private Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

    private Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

    private Provider<CoordinatesApi> provideCoordinatesApiProvider;

    /**
     * The declared type is the domain CoordinatesRepository interface, next to the data-layer
     * CoordinatesApi held above it.
     */
    private Provider<CoordinatesRepository> provideCoordinatesRepositoryProvider;

    private Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

    private Provider<CustomersApi> provideCustomersApiProvider;

    /**
     * The declared type is the domain CustomersApiDataSource interface, next to the data-layer
     * CustomersApi held above it.
     */
    private Provider<CustomersApiDataSource> provideCustomersApiRepositoryProvider;

    private Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

    private Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

    private Provider<PhotoManager> photoManagerProvider;

    private Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

    private Provider<InAppSoundManager> inAppSoundManagerProvider;

    private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

    private Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider;

    /**
     * From here on, most workers appear twice. One field is the concrete Worker_Factory type, and
     * the other is a Provider of that worker's nested Factory. For example,
     * getServiceTechniciansWorkerProvider pairs with factoryProvider. Both fields must stay in
     * step when a worker's dependencies change.
     */
    private EditWorkOrderWorker_Factory editWorkOrderWorkerProvider;

    private DeletePestRecordWorker_Factory deletePestRecordWorkerProvider;

    private DeletePestActivityWorker_Factory deletePestActivityWorkerProvider;

    private DeleteLineItemWorker_Factory deleteLineItemWorkerProvider;

    private DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider;

    private GetConditionsWorker_Factory getConditionsWorkerProvider;

    private GetUnitStatusesWorker_Factory getUnitStatusesWorkerProvider;

    /**
     * Its matching Provider<GetLocationTypesWorker.Factory> is factoryProvider20, declared much
     * further down.
     */
    private GetLocationTypesWorker_Factory getLocationTypesWorkerProvider;

    private GetMaterialsWorker_Factory getMaterialsWorkerProvider;

    private GetServicesWorker_Factory getServicesWorkerProvider;

    /**
     * The numeric suffixes on factoryProvider fields are not ordered by worker. Declarations sort
     * as text, so factoryProvider10 through factoryProvider19 come before factoryProvider2. Look
     * up a worker by the field's type, not by its number.
     */
    private Provider<GetServiceTechniciansWorker.Factory> factoryProvider;

    private GetServiceTechniciansWorker_Factory getServiceTechniciansWorkerProvider;

    private Provider<GetEvidenceWorker.Factory> factoryProvider10;

    private GetEvidenceWorker_Factory getEvidenceWorkerProvider;

    private Provider<GetWorkOrderStatusesWorker.Factory> factoryProvider11;

    private GetWorkOrderStatusesWorker_Factory getWorkOrderStatusesWorkerProvider;

    private Provider<GetTaxRatesWorker.Factory> factoryProvider12;

    private GetTaxRatesWorker_Factory getTaxRatesWorkerProvider;

    private Provider<GetActivityLevelsWorker.Factory> factoryProvider13;

    private GetActivityLevelsWorker_Factory getActivityLevelsWorkerProvider;

    private Provider<GetApplicationMethodsWorker.Factory> factoryProvider14;

    private GetApplicationMethodsWorker_Factory getApplicationMethodsWorkerProvider;

    private Provider<GetUnitConditionsWorker.Factory> factoryProvider15;

    private GetUnitConditionsWorker_Factory getUnitConditionsWorkerProvider;

    private Provider<GetDilutionRatesWorker.Factory> factoryProvider16;

    private GetDilutionRatesWorker_Factory getDilutionRatesWorkerProvider;

    private Provider<GetApplicationDevicesWorker.Factory> factoryProvider17;

    private GetApplicationDevicesWorker_Factory getApplicationDevicesWorkerProvider;

    private Provider<GetTrapTypesWorker.Factory> factoryProvider18;

    private GetTrapTypesWorker_Factory getTrapTypesWorkerProvider;

    private Provider<GetUnitTypesWorker.Factory> factoryProvider19;

    private GetUnitTypesWorker_Factory getUnitTypesWorkerProvider;

    private Provider<GetRecommendationsWorker.Factory> factoryProvider2;

    private GetRecommendationsWorker_Factory getRecommendationsWorkerProvider;

    private Provider<GetLocationTypesWorker.Factory> factoryProvider20;

    private Provider<GetPdfFormsTemplatesWorker.Factory> factoryProvider21;

    private GetPdfFormsTemplatesWorker_Factory getPdfFormsTemplatesWorkerProvider;

    private Provider<GetMeasurementsWorker.Factory> factoryProvider22;

    private GetMeasurementsWorker_Factory getMeasurementsWorkerProvider;

    /**
     * The Send workers (location area, target pest, photo attachments, material, unit and device
     * here, plus payment, unit inspection, device inspection and attachment below) keep only a
     * Provider of their nested Factory. No Worker_Factory field is held for them in this class.
     */
    private Provider<SendLocationAreaWorker.Factory> factoryProvider23;

    private Provider<SendTargetPestWorker.Factory> factoryProvider24;

    private Provider<SendPhotoAttachmentsWorker.Factory> factoryProvider25;

    private Provider<SendMaterialWorker.Factory> factoryProvider26;

    private Provider<SendUnitWorker.Factory> factoryProvider27;

    private Provider<SendDeviceWorker.Factory> factoryProvider28;

    private Provider<EditDeviceWorker.Factory> factoryProvider29;

    private EditDeviceWorker_Factory editDeviceWorkerProvider;

    private Provider<GetTrapConditionsWorker.Factory> factoryProvider3;

    private GetTrapConditionsWorker_Factory getTrapConditionsWorkerProvider;

    /**
     * Like the other Send workers, the payment worker keeps only its Factory provider.
     */
    private Provider<SendWorkOrderPaymentWorker.Factory> factoryProvider30;

    private Provider<DeleteMaterialUsageWorker.Factory> factoryProvider31;

    private DeleteMaterialUsageWorker_Factory deleteMaterialUsageWorkerProvider;

    private Provider<DeleteUnitInspectionWorker.Factory> factoryProvider32;

    private DeleteUnitInspectionWorker_Factory deleteUnitInspectionWorkerProvider;

    /**
     * Only the Factory provider is kept for SendUnitInspectionWorker. Its Edit and Delete
     * counterparts also hold a Worker_Factory field.
     */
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

    private Provider<GetBaitConditionsWorker.Factory> factoryProvider4;

    private GetBaitConditionsWorker_Factory getBaitConditionsWorkerProvider;

    /**
     * Only the Factory provider is kept for SendDeviceInspectionWorker.
     * EditDeviceInspectionWorker, just below, holds both fields.
     */
    private Provider<SendDeviceInspectionWorker.Factory> factoryProvider40;

    private Provider<EditDeviceInspectionWorker.Factory> factoryProvider41;

    private EditDeviceInspectionWorker_Factory editDeviceInspectionWorkerProvider;

    /**
     * Only the Factory provider is kept for SendAttachmentWorker. EditAttachmentWorker, just
     * below, holds both fields.
     */
    private Provider<SendAttachmentWorker.Factory> factoryProvider42;

    private Provider<EditAttachmentWorker.Factory> factoryProvider43;

    private EditAttachmentWorker_Factory editAttachmentWorkerProvider;

    /**
     * factoryProvider44 through factoryProvider48 pair with the Worker_Factory fields declared
     * near the top of the worker block (editWorkOrderWorkerProvider through
     * deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider), not with anything adjacent.
     */
    private Provider<EditWorkOrderWorker.Factory> factoryProvider44;

    private Provider<DeletePestRecordWorker.Factory> factoryProvider45;

    private Provider<DeletePestActivityWorker.Factory> factoryProvider46;

    private Provider<DeleteLineItemWorker.Factory> factoryProvider47;

    private Provider<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory> factoryProvider48;

    /**
     * factoryProvider5 through factoryProvider9 likewise pair with Worker_Factory fields declared
     * much earlier. The exception is GetTargetPestsWorker, whose Worker_Factory sits directly
     * below its provider.
     */
    private Provider<GetConditionsWorker.Factory> factoryProvider5;

    private Provider<GetUnitStatusesWorker.Factory> factoryProvider6;

    private Provider<GetTargetPestsWorker.Factory> factoryProvider7;

    private GetTargetPestsWorker_Factory getTargetPestsWorkerProvider;

    private Provider<GetMaterialsWorker.Factory> factoryProvider8;

    private Provider<GetServicesWorker.Factory> factoryProvider9;
  }
}
