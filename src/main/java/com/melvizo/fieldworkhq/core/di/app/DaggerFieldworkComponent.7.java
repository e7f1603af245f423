package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import com.melvizo.data.coordinates.CoordinatesApi;
import com.melvizo.data.coordinates.ServiceTechnicianLocationManager_Factory;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.ApiModule_ProvideCoordinatesApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideCustomersApiFactory;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DataModule_ProvidePhotoManagerFactory;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvideManualWorkRequestDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_ProvideCoordinatesRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideCustomersApiRepositoryFactory;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.line_items.DeleteLineItemWorker;
import com.melvizo.data.line_items.DeleteLineItemWorker_Factory;
import com.melvizo.data.line_items.DeleteLineItemWorker_Factory_Impl;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.profile.RolesManager_Factory;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.utils.WorkerUtil_Factory;
import com.melvizo.data.workorders.EditWorkOrderWorker;
import com.melvizo.data.workorders.EditWorkOrderWorker_Factory;
import com.melvizo.data.workorders.EditWorkOrderWorker_Factory_Impl;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker_Factory;
import com.melvizo.data.workorders.attachments.EditAttachmentWorker_Factory_Impl;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker_Factory;
import com.melvizo.data.workorders.attachments.SendAttachmentWorker_Factory_Impl;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase_Factory;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker_Factory;
import com.melvizo.data.workorders.device_inspection.pest_record.DeletePestRecordWorker_Factory_Impl;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase_Factory;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.pest_activity.DeletePestActivityWorker_Factory_Impl;
import com.melvizo.domain.coordinates.CoordinatesRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.logout.LogoutUseCase_Factory;
import com.melvizo.presentation.payments.AddStripeCardPaymentMethodUseCase;
import com.melvizo.presentation.payments.AddStripeCardPaymentMethodUseCase_Factory;
import com.melvizo.presentation.payments.AddStripeCardUseCase;
import com.melvizo.presentation.payments.AddStripeCardUseCase_Factory;
import com.melvizo.presentation.payments.AddStripeUnifiedCardUseCase;
import com.melvizo.presentation.payments.AddStripeUnifiedCardUseCase_Factory;
import com.melvizo.presentation.payments.GetAndInsertPaymentMethodsUseCase;
import com.melvizo.presentation.payments.GetAndInsertPaymentMethodsUseCase_Factory;
import com.melvizo.presentation.payments.GetPaymentGatewayUseCase;
import com.melvizo.presentation.payments.GetPaymentGatewayUseCase_Factory;
import com.melvizo.presentation.payments.GetPayrixUseCase;
import com.melvizo.presentation.payments.GetPayrixUseCase_Factory;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase;
import com.melvizo.presentation.service_locations.devices.GetDevicesCountUseCase_Factory;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase;
import com.melvizo.presentation.service_locations.units.GetUnitsCountUseCase_Factory;
import com.melvizo.presentation.utils.InAppSoundManager;
import com.melvizo.presentation.utils.InAppSoundManager_Factory;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase;
import com.melvizo.presentation.workorders.edit_work_order.EditLocalWorkOrdersUseCase_Factory;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase;
import com.melvizo.presentation.workorders.get_work_order_details.GetWorkOrderDetailsUseCase_Factory;
import com.melvizo.presentation.workorders.location_areas.UpdateLocationAreaForMaterialUsageUseCase_Factory;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase;
import com.melvizo.presentation.workorders.material_usages.delete_material_usages.DeleteLocalMaterialUsageUseCase_Factory;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase_Factory;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase_Factory;
import com.melvizo.presentation.workorders.target_pests.UpdateTargetPestsForMaterialUsageUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Holds FieldworkComponentImpl, which implements FieldworkComponent by keeping one provider per
 * binding. The providers are filled in by the initializeN methods.
 */
public final class DaggerFieldworkComponent {

  /**
   * Each provider field is assigned once, during initialization, and then only read. Bindings
   * wrapped in DoubleCheck yield one instance per component; the others build a new object on
   * every get().
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {
    private Provider<AddStripeCardPaymentMethodUseCase> addStripeCardPaymentMethodUseCaseProvider;

    private Provider<AddStripeCardUseCase> addStripeCardUseCaseProvider;

    private Provider<AddStripeUnifiedCardUseCase> addStripeUnifiedCardUseCaseProvider;

    /**
     * Typed as the concrete worker factory rather than a Provider, because createFactoryProvider
     * takes this concrete type to build the matching factoryProvider field.
     */
    private DeleteLineItemWorker_Factory deleteLineItemWorkerProvider;

    private Provider<DeleteLocalMaterialUsageUseCase> deleteLocalMaterialUsageUseCaseProvider;

    private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

    private DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider;

    private Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider;

    private DeletePestActivityWorker_Factory deletePestActivityWorkerProvider;

    private DeletePestRecordWorker_Factory deletePestRecordWorkerProvider;

    private Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;

    private EditAttachmentWorker_Factory editAttachmentWorkerProvider;

    private Provider<EditLocalWorkOrdersUseCase> editLocalWorkOrdersUseCaseProvider;

    private EditWorkOrderWorker_Factory editWorkOrderWorkerProvider;

    /**
     * The numbered factory providers 42 to 48 each pair with one worker factory field above. Each
     * is built from that field in initialize6.
     */
    private Provider<SendAttachmentWorker.Factory> factoryProvider42;

    private Provider<EditAttachmentWorker.Factory> factoryProvider43;

    private Provider<EditWorkOrderWorker.Factory> factoryProvider44;

    private Provider<DeletePestRecordWorker.Factory> factoryProvider45;

    private Provider<DeletePestActivityWorker.Factory> factoryProvider46;

    private Provider<DeleteLineItemWorker.Factory> factoryProvider47;

    private Provider<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory> factoryProvider48;

    private Provider<GetAndInsertPaymentMethodsUseCase> getAndInsertPaymentMethodsUseCaseProvider;

    private Provider<GetDevicesCountUseCase> getDevicesCountUseCaseProvider;

    private Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider;

    private Provider<GetPayrixUseCase> getPayrixUseCaseProvider;

    private Provider<GetUnitsCountUseCase> getUnitsCountUseCaseProvider;

    private Provider<GetWorkOrderDetailsUseCase> getWorkOrderDetailsUseCaseProvider;

    private Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

    private Provider<InAppSoundManager> inAppSoundManagerProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<PaymentsApiDataSource> paymentsApiRepositoryProvider;

    private Provider<PaymentsDbDataSource> paymentsDbRepositoryProvider;

    private Provider<PdfDownloader> pdfDownloaderProvider;

    private Provider<PhotoManager> photoManagerProvider;

    private Provider<ProfileDbRepository> profileDbRepositoryProvider;

    private Provider<ApiUtils> provideApiErrorUtilsProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<CoordinatesApi> provideCoordinatesApiProvider;

    private Provider<CoordinatesRepository> provideCoordinatesRepositoryProvider;

    private Provider<CustomersApi> provideCustomersApiProvider;

    private Provider<CustomersApiDataSource> provideCustomersApiRepositoryProvider;

    private Provider<Retrofit> provideDefaultRetrofitProvider;

    private Provider<LineItemsApiDataSource> provideLineItemsRepositoryProvider;

    private Provider<ManualWorkRequestDao> provideManualWorkRequestDaoProvider;

    private Provider<NetworkManager> provideNetworkUtilsProvider;

    private Provider<AbstractPhotoManager> providePhotoManagerProvider;

    private Provider<ProfileDbDataSource> provideProfileDbRepositoryProvider;

    private Provider<ServiceLocationApiDataSource> provideServiceLocationApiRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<WorkOrdersApiDataSource> provideWorkOrderRepositoryProvider;

    private Provider<WorkOrdersDbDataSource> provideWorkOrdersDbRepositoryProvider;

    private Provider<ServiceLocationDbDataSource> providesServiceLocationDbRepositoryProvider;

    private Provider<RolesManager> rolesManagerProvider;

    private Provider<RxRouter> rxRouterProvider;

    private SendAttachmentWorker_Factory sendAttachmentWorkerProvider;

    private Provider<WorkerUtil> workerUtilProvider;

    @Override
    public void inject(FieldworkApplication fieldworkApplication) {
      injectFieldworkApplication(fieldworkApplication);
    }

    @Override
    public ActivityComponent.Builder activityBuilder() {
      return new ActivityComponentBuilder(fieldworkComponentImpl);
    }

    @Override
    public ServiceComponent.Builder serviceBuilder() {
      return new ServiceComponentBuilder(fieldworkComponentImpl);
    }

    // Wires the worker factories and the work order, logout and payment providers.
    private void initialize6(final FieldworkModule fieldworkModule, final AndroidModule androidModule,
        final DataModule dataModule, final ApiModule apiModule, final RepositoryModule repositoryModule,
        final DatabaseModule databaseModule) {
      // The worker factory keeps the provider references it is handed here and resolves them only
      // when a worker is built. Every provider passed in must therefore already be assigned: Java
      // copies the field's current value, so an unassigned field would be captured as null and a
      // later assignment would not reach this factory.
      this.sendAttachmentWorkerProvider = SendAttachmentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider);
      // Wraps the concrete worker factory as a Provider of SendAttachmentWorker.Factory, the type
      // the worker factory map and injection sites ask for. It must follow the previous line,
      // because sendAttachmentWorkerProvider is read at this point.
      this.factoryProvider42 = SendAttachmentWorker_Factory_Impl.createFactoryProvider(sendAttachmentWorkerProvider);
      this.editAttachmentWorkerProvider = EditAttachmentWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider, provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider);
      this.factoryProvider43 = EditAttachmentWorker_Factory_Impl.createFactoryProvider(editAttachmentWorkerProvider);
      // Binds AbstractPhotoManager by delegating to photoManagerProvider. GetWorkOrdersUseCase
      // takes this abstract binding, while the delete and logout use cases take
      // photoManagerProvider directly.
      this.providePhotoManagerProvider = DataModule_ProvidePhotoManagerFactory.create(dataModule, photoManagerProvider);
      // DoubleCheck makes this one instance per component, built lazily on the first get(). It is
      // assigned before getWorkOrdersUseCaseProvider and the two-week cleanup worker, so both
      // share the same instance.
      this.deleteLocalWorkOrdersWithFilesUseCaseProvider = DoubleCheck.provider(DeleteLocalWorkOrdersWithFilesUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider, photoManagerProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new GetWorkOrdersUseCase. It must be
      // assigned before editWorkOrderWorkerProvider, which captures it on the next line, and
      // before initialize7 reads it for GetWorkOrderDetailsUseCase.
      this.getWorkOrdersUseCaseProvider = GetWorkOrdersUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider, pdfDownloaderProvider, providePhotoManagerProvider, paymentsApiRepositoryProvider, paymentsDbRepositoryProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider, profileDbRepositoryProvider, deleteLocalWorkOrdersWithFilesUseCaseProvider);
      this.editWorkOrderWorkerProvider = EditWorkOrderWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider, getWorkOrdersUseCaseProvider);
      this.factoryProvider44 = EditWorkOrderWorker_Factory_Impl.createFactoryProvider(editWorkOrderWorkerProvider);
      this.deletePestRecordWorkerProvider = DeletePestRecordWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider45 = DeletePestRecordWorker_Factory_Impl.createFactoryProvider(deletePestRecordWorkerProvider);
      this.deletePestActivityWorkerProvider = DeletePestActivityWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrderRepositoryProvider);
      this.factoryProvider46 = DeletePestActivityWorker_Factory_Impl.createFactoryProvider(deletePestActivityWorkerProvider);
      this.deleteLineItemWorkerProvider = DeleteLineItemWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider);
      this.factoryProvider47 = DeleteLineItemWorker_Factory_Impl.createFactoryProvider(deleteLineItemWorkerProvider);
      this.deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider = DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, deleteLocalWorkOrdersWithFilesUseCaseProvider);
      this.factoryProvider48 = DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl.createFactoryProvider(deleteLocalWorkOrdersOlderThanTwoWeeksWorkerProvider);
      // This binding is not scoped, so every get() calls the module again. initialize7 reads this
      // field for the technician location manager, so initialize6 must run first.
      this.provideSharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(androidModule);
      this.provideManualWorkRequestDaoProvider = DatabaseModule_ProvideManualWorkRequestDaoFactory.create(databaseModule, provideAppDatabaseProvider);
      // Shared preferences and the manual work request DAO are assigned on the two lines above
      // because WorkerUtil captures both here. DoubleCheck keeps a single WorkerUtil, and
      // LogoutUseCase reuses that same instance.
      this.workerUtilProvider = DoubleCheck.provider(WorkerUtil_Factory.create(provideAppContextProvider, provideSharedPreferencesProvider, provideManualWorkRequestDaoProvider));
      // Also read by initialize7 for the gateway and work order details use cases, so it has to be
      // assigned here, before initialize7 runs.
      this.provideNetworkUtilsProvider = AndroidModule_ProvideNetworkUtilsFactory.create(androidModule);
      // Needs provideNetworkUtilsProvider and workerUtilProvider to be set first. Moving this line
      // above them would hand the factory null providers.
      this.logoutUseCaseProvider = DoubleCheck.provider(LogoutUseCase_Factory.create(profileDbRepositoryProvider, provideSharedPreferencesProvider, workerUtilProvider, provideNetworkUtilsProvider, photoManagerProvider, pdfDownloaderProvider));
      this.downloadPdfUseCaseProvider = DoubleCheck.provider(DownloadPdfUseCase_Factory.create(provideWorkOrderRepositoryProvider, pdfDownloaderProvider));
      this.getPaymentGatewayUseCaseProvider = DoubleCheck.provider(GetPaymentGatewayUseCase_Factory.create(provideProfileDbRepositoryProvider, provideNetworkUtilsProvider));
      this.getAndInsertPaymentMethodsUseCaseProvider = DoubleCheck.provider(GetAndInsertPaymentMethodsUseCase_Factory.create(paymentsApiRepositoryProvider, paymentsDbRepositoryProvider));
    }

    // Wires the customer, coordinates and remaining use-case providers.
    private void initialize7(final FieldworkModule fieldworkModule, final AndroidModule androidModule,
        final DataModule dataModule, final ApiModule apiModule, final RepositoryModule repositoryModule,
        final DatabaseModule databaseModule) {
      // The customers API comes from the default Retrofit instance, and the repository on the next
      // line wraps that API. Both must be assigned before the three Stripe use cases capture the
      // repository.
      this.provideCustomersApiProvider = ApiModule_ProvideCustomersApiFactory.create(apiModule, provideDefaultRetrofitProvider);
      this.provideCustomersApiRepositoryProvider = RepositoryModule_ProvideCustomersApiRepositoryFactory.create(repositoryModule, provideCustomersApiProvider);
      this.addStripeUnifiedCardUseCaseProvider = DoubleCheck.provider(AddStripeUnifiedCardUseCase_Factory.create(provideCustomersApiRepositoryProvider));
      this.addStripeCardUseCaseProvider = DoubleCheck.provider(AddStripeCardUseCase_Factory.create(provideCustomersApiRepositoryProvider));
      // Unlike the other two card use cases, this one also takes paymentsDbRepositoryProvider,
      // which must already be assigned.
      this.addStripeCardPaymentMethodUseCaseProvider = DoubleCheck.provider(AddStripeCardPaymentMethodUseCase_Factory.create(provideCustomersApiRepositoryProvider, paymentsDbRepositoryProvider));
      this.getWorkOrderDetailsUseCaseProvider = DoubleCheck.provider(GetWorkOrderDetailsUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider, getWorkOrdersUseCaseProvider, provideWorkOrderRepositoryProvider, provideNetworkUtilsProvider));
      this.getDevicesCountUseCaseProvider = DoubleCheck.provider(GetDevicesCountUseCase_Factory.create(providesServiceLocationDbRepositoryProvider));
      this.getUnitsCountUseCaseProvider = DoubleCheck.provider(GetUnitsCountUseCase_Factory.create(providesServiceLocationDbRepositoryProvider));
      this.deleteLocalPhotoUseCaseProvider = DoubleCheck.provider(DeleteLocalPhotoUseCase_Factory.create(provideWorkOrdersPhotoDbRepositoryProvider, photoManagerProvider));
      this.deleteLocalMaterialUsageUseCaseProvider = DoubleCheck.provider(DeleteLocalMaterialUsageUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.editLocalWorkOrdersUseCaseProvider = DoubleCheck.provider(EditLocalWorkOrdersUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      // Chain order matters: coordinates API, then repository, then RolesManager. All three must
      // be set before ServiceTechnicianLocationManager captures them.
      this.provideCoordinatesApiProvider = ApiModule_ProvideCoordinatesApiFactory.create(apiModule, provideDefaultRetrofitProvider);
      this.provideCoordinatesRepositoryProvider = RepositoryModule_ProvideCoordinatesRepositoryFactory.create(repositoryModule, provideCoordinatesApiProvider);
      // Not scoped, so each get() builds a new RolesManager. The DoubleCheck-scoped location
      // manager below calls get() only when it is first created, so it keeps the one instance it
      // received.
      this.rolesManagerProvider = RolesManager_Factory.create(provideProfileDbRepositoryProvider);
      // One instance per component. Its dependencies resolve the first time get() is called, not
      // at this point.
      this.serviceTechnicianLocationManagerProvider = DoubleCheck.provider(ServiceTechnicianLocationManager_Factory.create(provideCoordinatesRepositoryProvider, rolesManagerProvider, provideSharedPreferencesProvider));
      this.inAppSoundManagerProvider = DoubleCheck.provider(InAppSoundManager_Factory.create(provideAppContextProvider));
      this.updateTargetPestsForMaterialUsageUseCaseProvider = DoubleCheck.provider(UpdateTargetPestsForMaterialUsageUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.updateLocationAreaForMaterialUsageUseCaseProvider = DoubleCheck.provider(UpdateLocationAreaForMaterialUsageUseCase_Factory.create(provideWorkOrdersDbRepositoryProvider));
      this.getPayrixUseCaseProvider = DoubleCheck.provider(GetPayrixUseCase_Factory.create(provideProfileDbRepositoryProvider));
    }
  }
}
