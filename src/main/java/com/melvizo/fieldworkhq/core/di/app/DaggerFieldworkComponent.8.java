package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.StaticDataManager;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService;
import com.melvizo.fieldworkhq.coordinates.ServiceTechnicianTrackingService_MembersInjector;
import com.melvizo.fieldworkhq.core.FieldworkApplication;
import com.melvizo.fieldworkhq.core.FieldworkApplication_MembersInjector;
import com.melvizo.fieldworkhq.core.di.activity.ActivityComponent;
import com.melvizo.presentation.agreements.add.AddAgreementUseCase;
import com.melvizo.presentation.agreements.add.AddAgreementsPresenter;
import com.melvizo.presentation.agreements.add.GetAgreementUseCase;
import com.melvizo.presentation.agreements.appointments.AddAppointmentPresenter;
import com.melvizo.presentation.agreements.appointments.AddAppointmentUseCase;
import com.melvizo.presentation.agreements.appointments.EditAppointmentUseCase;
import com.melvizo.presentation.agreements.appointments.GetAppointmentUseCase;
import com.melvizo.presentation.agreements.edit.EditAgreementUseCase;
import com.melvizo.presentation.agreements.signature.ReviewAndSignPresenter;
import com.melvizo.presentation.agreements.signature.UploadAgreementPdfUseCase;
import com.melvizo.presentation.agreements.statuses.GetAgreementStatusesUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypeUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypesUseCase;
import com.melvizo.presentation.contacts.add.AddContactPresenter;
import com.melvizo.presentation.contacts.add.AddContactUseCase;
import com.melvizo.presentation.contacts.details.ContactDetailsPresenter;
import com.melvizo.presentation.contacts.details.GetContactByCustomerUseCase;
import com.melvizo.presentation.contacts.details.GetContactByServiceLocationUseCase;
import com.melvizo.presentation.contacts.edit.EditContactUseCase;
import com.melvizo.presentation.contacts.list.ContactsPresenter;
import com.melvizo.presentation.contacts.list.GetContactsByCustomerUseCase;
import com.melvizo.presentation.contacts.list.GetContactsByServiceLocationUseCase;
import com.melvizo.presentation.customers.add.AddCustomerPresenter;
import com.melvizo.presentation.customers.add.AddCustomerUseCase;
import com.melvizo.presentation.customers.details.CustomerDetailsPresenter;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.customers.details.GetMenuItemsUseCase;
import com.melvizo.presentation.customers.edit.EditCustomerUseCase;
import com.melvizo.presentation.customers.tags.GetTagsUseCase;
import com.melvizo.presentation.estimates.add.AddEstimatePresenter;
import com.melvizo.presentation.estimates.add.AddEstimateUseCase;
import com.melvizo.presentation.estimates.details.EstimateDetailsPresenter;
import com.melvizo.presentation.estimates.details.GetEstimateUseCase;
import com.melvizo.presentation.estimates.edit.EditEstimateUseCase;
import com.melvizo.presentation.estimates.marketing_campaigns.GetMarketingCampaignsUseCase;
import com.melvizo.presentation.estimates.photos.DeleteEstimatePhotoUseCase;
import com.melvizo.presentation.line_items.AddLineItemPresenter;
import com.melvizo.presentation.line_items.GetMaterialsUseCase;
import com.melvizo.presentation.line_items.services.GetServicesUseCase;
import com.melvizo.presentation.login.LoginPresenter;
import com.melvizo.presentation.main.MainPresenter;
import com.melvizo.presentation.notes.AddNoteUseCase;
import com.melvizo.presentation.notes.EditNoteUseCase;
import com.melvizo.presentation.notes.GetNotesUseCase;
import com.melvizo.presentation.notes.NoteDetailsPresenter;
import com.melvizo.presentation.notes.NotesPresenter;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.service_locations.graphs.add.AddGraphPresenter;
import com.melvizo.presentation.service_locations.graphs.add.UploadGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.details.GetGraphUseCase;
import com.melvizo.presentation.service_locations.graphs.details.GraphDetailsPresenter;
import com.melvizo.presentation.service_locations.graphs.list.GetGraphsUseCase;
import com.melvizo.presentation.service_locations.graphs.list.GraphsPresenter;
import com.melvizo.presentation.service_locations.location_types.GetServiceLocationTypesUseCase;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;
import com.melvizo.presentation.settings.GetStaticDataUseCase;
import com.melvizo.presentation.splash.SplashPresenter;
import com.melvizo.presentation.tasks.add.AddTaskPresenter;
import com.melvizo.presentation.tasks.add.AddTaskUseCase;
import com.melvizo.presentation.tasks.details.GetTaskDetailsUseCase;
import com.melvizo.presentation.tasks.details.TaskDetailsPresenter;
import com.melvizo.presentation.tasks.edit.EditTaskUseCase;
import com.melvizo.presentation.tasks.types.GetTaskTypesUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRateByIdUseCase;
import com.melvizo.presentation.tax_rates.GetTaxRatesUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;
import com.melvizo.presentation.workorders.history.GetWorkOrdersHistoryUseCase;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;

/**
 * Holds the component implementations. The activity and service components are nested here and
 * reach shared bindings only through the root component they are built with.
 */
public final class DaggerFieldworkComponent {
  /**
   * Root component. The child components read its module, providers and data-source methods
   * directly through their fieldworkComponentImpl field.
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {

    /**
     * Sets the worker factory on an application object that already exists and returns that same
     * object. Nothing is constructed here.
     */
    private FieldworkApplication injectFieldworkApplication(FieldworkApplication instance) {
      FieldworkApplication_MembersInjector.injectFieldworkWorkerFactory(instance, fieldworkWorkerFactory());
      return instance;
    }
  }

  /**
   * Child component for services. It keeps no bindings of its own: every dependency it injects is
   * resolved through the parent it was built with.
   */
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final FieldworkComponentImpl fieldworkComponentImpl;

    /**
     * Every injection below dereferences this reference. A child built with null therefore fails
     * on its first inject call, not here.
     */
    private ServiceComponentImpl(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    /**
     * The instance is changed in place, so callers have no need for the returned object.
     */
    @Override
    public void inject(ServiceTechnicianTrackingService serviceTechnicianTrackingService) {
      injectServiceTechnicianTrackingService(serviceTechnicianTrackingService);
    }

    /**
     * The service arrives already constructed. Its dependencies are written into its fields rather
     * than passed to a constructor, and each call overwrites both fields.
     */
    private ServiceTechnicianTrackingService injectServiceTechnicianTrackingService(
        ServiceTechnicianTrackingService instance) {
      // Comes from a provider on the parent. Whether repeated injections share one manager depends
      // on how that provider is scoped, not on this method.
      ServiceTechnicianTrackingService_MembersInjector.injectServiceTechnicianCoordinateManager(instance, fieldworkComponentImpl.serviceTechnicianLocationManagerProvider.get());
      // The module's factory method is called again on every injection.
      ServiceTechnicianTrackingService_MembersInjector.injectNetworkManager(instance, AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
      return instance;
    }
  }

  /**
   * Child component for activities. None of its factory methods cache a result, so each call
   * builds a new object graph. Two presenters built here never share a use case or a RolesManager.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private final FieldworkComponentImpl fieldworkComponentImpl;

    private ActivityComponentImpl(FieldworkComponentImpl fieldworkComponentImpl) {
      this.fieldworkComponentImpl = fieldworkComponentImpl;
    }

    private SplashPresenter splashPresenter() {
      return new SplashPresenter(fieldworkComponentImpl.profileApiDataSource(), fieldworkComponentImpl.profileDbDataSource(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), fieldworkComponentImpl.logoutUseCaseProvider.get());
    }

    private GetLoggedInProfileUseCase getLoggedInProfileUseCase() {
      return new GetLoggedInProfileUseCase(fieldworkComponentImpl.profileDbDataSource());
    }

    /**
     * Builds a new RolesManager on every call. For example, customerDetailsPresenter() creates
     * two: one inside GetMenuItemsUseCase and one passed straight to the presenter. State held in
     * one is not seen by the other.
     */
    private RolesManager rolesManager() {
      return new RolesManager(fieldworkComponentImpl.profileDbDataSource());
    }

    /**
     * Wraps the worker utility from the parent's provider. MainPresenter also takes
     * workerUtilProvider.get() directly, and whether both get the same object depends on that
     * provider.
     */
    private StaticDataManager staticDataManager() {
      return new StaticDataManager(fieldworkComponentImpl.workerUtilProvider.get());
    }

    private GetStaticDataUseCase getStaticDataUseCase() {
      return new GetStaticDataUseCase(staticDataManager());
    }

    /**
     * Arguments are positional and must follow the MainPresenter constructor order. Two calls of
     * the same module factory appear here, and each is evaluated separately.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(getLoggedInProfileUseCase(), rolesManager(), fieldworkComponentImpl.workerUtilProvider.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule), getStaticDataUseCase(), fieldworkComponentImpl.logoutUseCaseProvider.get(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    /**
     * Login needs both the API and the local profile sources, plus shared preferences. Network
     * utilities are passed as well.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(fieldworkComponentImpl.profileApiDataSource(), fieldworkComponentImpl.profileDbDataSource(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(fieldworkComponentImpl.androidModule));
    }

    private GetCustomerUseCase getCustomerUseCase() {
      return new GetCustomerUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    private GetMenuItemsUseCase getMenuItemsUseCase() {
      return new GetMenuItemsUseCase(rolesManager());
    }

    private CustomerDetailsPresenter customerDetailsPresenter() {
      return new CustomerDetailsPresenter(getCustomerUseCase(), getMenuItemsUseCase(), rolesManager());
    }

    private GetTaskDetailsUseCase getTaskDetailsUseCase() {
      return new GetTaskDetailsUseCase(fieldworkComponentImpl.tasksApiDataSource());
    }

    private TaskDetailsPresenter taskDetailsPresenter() {
      return new TaskDetailsPresenter(getTaskDetailsUseCase(), rolesManager());
    }

    private GetEstimateUseCase getEstimateUseCase() {
      return new GetEstimateUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Built only from the logged-in profile. Estimate details and GetAgreementUseCase each build
     * their own copy through this method.
     */
    private GetPreviewPdfUseCase getPreviewPdfUseCase() {
      return new GetPreviewPdfUseCase(getLoggedInProfileUseCase());
    }

    private EstimateDetailsPresenter estimateDetailsPresenter() {
      return new EstimateDetailsPresenter(getEstimateUseCase(), getPreviewPdfUseCase(), rolesManager());
    }

    private GetNotesUseCase getNotesUseCase() {
      return new GetNotesUseCase(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    private NotesPresenter notesPresenter() {
      return new NotesPresenter(getNotesUseCase(), rolesManager());
    }

    private AddNoteUseCase addNoteUseCase() {
      return new AddNoteUseCase(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.serviceLocationApiDataSource(), getLoggedInProfileUseCase());
    }

    private EditNoteUseCase editNoteUseCase() {
      return new EditNoteUseCase(fieldworkComponentImpl.customersApiDataSource(), fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    private NoteDetailsPresenter noteDetailsPresenter() {
      return new NoteDetailsPresenter(addNoteUseCase(), editNoteUseCase(), rolesManager());
    }

    private AddTaskUseCase addTaskUseCase() {
      return new AddTaskUseCase(fieldworkComponentImpl.tasksApiDataSource(), getLoggedInProfileUseCase());
    }

    private EditTaskUseCase editTaskUseCase() {
      return new EditTaskUseCase(fieldworkComponentImpl.tasksApiDataSource(), getLoggedInProfileUseCase());
    }

    private GetUsersUseCase getUsersUseCase() {
      return new GetUsersUseCase(fieldworkComponentImpl.userApiDataSource());
    }

    private GetTaskTypesUseCase getTaskTypesUseCase() {
      return new GetTaskTypesUseCase(fieldworkComponentImpl.tasksApiDataSource());
    }

    private AddTaskPresenter addTaskPresenter() {
      return new AddTaskPresenter(addTaskUseCase(), editTaskUseCase(), getUsersUseCase(), getTaskTypesUseCase());
    }

    private AddEstimateUseCase addEstimateUseCase() {
      return new AddEstimateUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    private EditEstimateUseCase editEstimateUseCase() {
      return new EditEstimateUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Takes both the API and the local tax-rate sources. GetTaxRatesUseCase, built further down,
     * gets only the API source.
     */
    private GetTaxRateByIdUseCase getTaxRateByIdUseCase() {
      return new GetTaxRateByIdUseCase(fieldworkComponentImpl.taxRatesApiDataSource(), fieldworkComponentImpl.taxRatesDbDataSource());
    }

    /**
     * Takes both the API and the local technician sources. Customer, estimate and appointment
     * screens each get a separate instance.
     */
    private GetServiceTechniciansUseCase getServiceTechniciansUseCase() {
      return new GetServiceTechniciansUseCase(fieldworkComponentImpl.serviceTechniciansApiDataSource(), fieldworkComponentImpl.serviceTechniciansDbDataSource());
    }

    private GetServiceLocationUseCase getServiceLocationUseCase() {
      return new GetServiceLocationUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.serviceLocationDbDataSource());
    }

    private GetMarketingCampaignsUseCase getMarketingCampaignsUseCase() {
      return new GetMarketingCampaignsUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    private DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase() {
      return new DeleteEstimatePhotoUseCase(fieldworkComponentImpl.estimatesApiDataSource());
    }

    /**
     * Ten dependencies in constructor order. The customer and service-location use cases here are
     * fresh objects, distinct from those held by any other presenter.
     */
    private AddEstimatePresenter addEstimatePresenter() {
      return new AddEstimatePresenter(addEstimateUseCase(), editEstimateUseCase(), getEstimateUseCase(), getTaxRateByIdUseCase(), getCustomerUseCase(), rolesManager(), getServiceTechniciansUseCase(), getServiceLocationUseCase(), getMarketingCampaignsUseCase(), deleteEstimatePhotoUseCase());
    }

    /**
     * Only the local line-item source is passed. Materials and services therefore come from the
     * local database, with no API source behind them.
     */
    private GetMaterialsUseCase getMaterialsUseCase() {
      return new GetMaterialsUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    private GetServicesUseCase getServicesUseCase() {
      return new GetServicesUseCase(fieldworkComponentImpl.lineItemsDbDataSource());
    }

    private AddLineItemPresenter addLineItemPresenter() {
      return new AddLineItemPresenter(getMaterialsUseCase(), getServicesUseCase());
    }

    /**
     * All contact use cases go through one repository rather than separate API and local sources.
     */
    private GetContactsByCustomerUseCase getContactsByCustomerUseCase() {
      return new GetContactsByCustomerUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private GetContactsByServiceLocationUseCase getContactsByServiceLocationUseCase() {
      return new GetContactsByServiceLocationUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private ContactsPresenter contactsPresenter() {
      return new ContactsPresenter(getContactsByCustomerUseCase(), getContactsByServiceLocationUseCase(), rolesManager());
    }

    private GetContactByCustomerUseCase getContactByCustomerUseCase() {
      return new GetContactByCustomerUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private GetContactByServiceLocationUseCase getContactByServiceLocationUseCase() {
      return new GetContactByServiceLocationUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private ContactDetailsPresenter contactDetailsPresenter() {
      return new ContactDetailsPresenter(getContactByCustomerUseCase(), getContactByServiceLocationUseCase(), rolesManager());
    }

    private AddContactUseCase addContactUseCase() {
      return new AddContactUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private EditContactUseCase editContactUseCase() {
      return new EditContactUseCase(fieldworkComponentImpl.contactsRepository());
    }

    private AddContactPresenter addContactPresenter() {
      return new AddContactPresenter(addContactUseCase(), editContactUseCase(), rolesManager());
    }

    private AddCustomerUseCase addCustomerUseCase() {
      return new AddCustomerUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    private EditCustomerUseCase editCustomerUseCase() {
      return new EditCustomerUseCase(fieldworkComponentImpl.customersApiDataSource());
    }

    private GetTaxRatesUseCase getTaxRatesUseCase() {
      return new GetTaxRatesUseCase(fieldworkComponentImpl.taxRatesApiDataSource());
    }

    private GetTagsUseCase getTagsUseCase() {
      return new GetTagsUseCase(fieldworkComponentImpl.tagsApiDataSource());
    }

    private GetServiceLocationTypesUseCase getServiceLocationTypesUseCase() {
      return new GetServiceLocationTypesUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    private AddCustomerPresenter addCustomerPresenter() {
      return new AddCustomerPresenter(addCustomerUseCase(), editCustomerUseCase(), getTaxRatesUseCase(), getTagsUseCase(), getServiceTechniciansUseCase(), getServiceLocationTypesUseCase());
    }

    private AddAgreementUseCase addAgreementUseCase() {
      return new AddAgreementUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    /**
     * Builds its own GetPreviewPdfUseCase, and through it a separate GetLoggedInProfileUseCase.
     * AddAgreementsPresenter and ReviewAndSignPresenter never share these.
     */
    private GetAgreementUseCase getAgreementUseCase() {
      return new GetAgreementUseCase(fieldworkComponentImpl.agreementsRepository(), getPreviewPdfUseCase());
    }

    private GetAppointmentUseCase getAppointmentUseCase() {
      return new GetAppointmentUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private EditAgreementUseCase editAgreementUseCase() {
      return new EditAgreementUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private GetAgreementStatusesUseCase getAgreementStatusesUseCase() {
      return new GetAgreementStatusesUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private GetAgreementTypesUseCase getAgreementTypesUseCase() {
      return new GetAgreementTypesUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    /**
     * Eleven dependencies in constructor order. Several of them, such as the users,
     * marketing-campaign and service-location use cases, are also built independently for other
     * presenters.
     */
    private AddAgreementsPresenter addAgreementsPresenter() {
      return new AddAgreementsPresenter(addAgreementUseCase(), getCustomerUseCase(), getServiceLocationUseCase(), rolesManager(), getUsersUseCase(), getAgreementUseCase(), getAppointmentUseCase(), editAgreementUseCase(), getMarketingCampaignsUseCase(), getAgreementStatusesUseCase(), getAgreementTypesUseCase());
    }

    private AddAppointmentUseCase addAppointmentUseCase() {
      return new AddAppointmentUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private EditAppointmentUseCase editAppointmentUseCase() {
      return new EditAppointmentUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private GetAgreementTypeUseCase getAgreementTypeUseCase() {
      return new GetAgreementTypeUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private AddAppointmentPresenter addAppointmentPresenter() {
      // The last argument is the parent's API utilities, the only dependency here not built in
      // this component.
      return new AddAppointmentPresenter(addAppointmentUseCase(), editAppointmentUseCase(), getTaxRateByIdUseCase(), rolesManager(), getServiceTechniciansUseCase(), getAppointmentUseCase(), getAgreementTypeUseCase(), fieldworkComponentImpl.apiUtils());
    }

    private GetGraphsUseCase getGraphsUseCase() {
      return new GetGraphsUseCase(fieldworkComponentImpl.serviceLocationApiDataSource());
    }

    private UploadGraphUseCase uploadGraphUseCase() {
      // Besides the service-location source, the upload also needs the parent's photo manager.
      return new UploadGraphUseCase(fieldworkComponentImpl.serviceLocationApiDataSource(), fieldworkComponentImpl.photoManager());
    }

    private GraphsPresenter graphsPresenter() {
      // Besides the graph use cases, this presenter takes EditAgreementUseCase, so it also depends
      // on the agreements repository.
      return new GraphsPresenter(getGraphsUseCase(), uploadGraphUseCase(), editAgreementUseCase());
    }

    /**
     * Needs only the logged-in profile and no data source.
     */
    private GetGraphUseCase getGraphUseCase() {
      return new GetGraphUseCase(getLoggedInProfileUseCase());
    }

    private AddGraphPresenter addGraphPresenter() {
      return new AddGraphPresenter(getGraphUseCase());
    }

    private GraphDetailsPresenter graphDetailsPresenter() {
      // Network utilities come straight from the module factory, the same way as for the login,
      // splash and main presenters.
      return new GraphDetailsPresenter(getGraphUseCase(), AndroidModule_ProvideNetworkUtilsFactory.provideNetworkUtils(fieldworkComponentImpl.androidModule));
    }

    private UploadAgreementPdfUseCase uploadAgreementPdfUseCase() {
      return new UploadAgreementPdfUseCase(fieldworkComponentImpl.agreementsRepository());
    }

    private ReviewAndSignPresenter reviewAndSignPresenter() {
      // The PDF download use case comes from a parent provider, unlike the other use cases here,
      // which are built inline. Whether it is shared across presenters depends on that provider.
      return new ReviewAndSignPresenter(getAgreementUseCase(), uploadAgreementPdfUseCase(), fieldworkComponentImpl.downloadPdfUseCaseProvider.get(), fieldworkComponentImpl.pdfDownloader(), rolesManager());
    }

    private GetWorkOrdersHistoryUseCase getWorkOrdersHistoryUseCase() {
      return new GetWorkOrdersHistoryUseCase(fieldworkComponentImpl.workOrdersApiDataSource());
    }
  }
}
