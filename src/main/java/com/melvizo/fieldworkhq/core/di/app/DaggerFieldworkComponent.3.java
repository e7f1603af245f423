package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.data.agreements.AgreementsApi;
import com.melvizo.data.calendar.CalendarApi;
import com.melvizo.data.contacts.ContactsApi;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.HeaderInterceptor;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.ApiModule_ProvideAgreementApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideApiErrorUtilsFactory;
import com.melvizo.data.core.di.ApiModule_ProvideCalendarApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideContactsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideCustomersApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideDefaultOkHttpClientFactory;
import com.melvizo.data.core.di.ApiModule_ProvideDefaultRetrofitFactory;
import com.melvizo.data.core.di.ApiModule_ProvideEmailsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideEstimateApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideGsonFactory;
import com.melvizo.data.core.di.ApiModule_ProvideHeaderInterceptorFactory;
import com.melvizo.data.core.di.ApiModule_ProvideInvoicesApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvidePaymentsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideProfileApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideServiceLocationApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideServiceTechnicianApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTagsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTasksApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTaxRatesApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideUserApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideWorkOrdersApiFactory;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DataModule_ProvidePhotoManagerFactory;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvideLineItemsDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvidePaymentsDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideServiceLocationDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideServiceTechnicianDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideTaxRatesDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideWorkOrdersDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideWorkOrdersPhotosDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_EmailsRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_PaymentsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_PaymentsDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideAgreementsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideCalendarRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideContactsApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideCustomersApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideEstimateRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideInvoicesRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideLineItemsDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideProfileApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceLocationApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTagsRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTasksApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTaxRatesApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTaxRatesDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrderRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvidesServiceLocationDbRepositoryFactory;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.customers.tags.TagsApi;
import com.melvizo.data.emails.EmailsApi;
import com.melvizo.data.estimates.EstimateApi;
import com.melvizo.data.invoices.InvoicesApi;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.profile.ProfileApi;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.service_technicians.ServiceTechnicianApi;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository;
import com.melvizo.data.tasks.TasksApi;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.user.UserApi;
import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.data.workorders.WorkOrdersDao;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.delete_local_work_orders.DeleteLocalWorkOrdersWithFilesUseCase;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.calendar.CalendarRepository;
import com.melvizo.domain.contacts.ContactsRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.tags.TagsApiDataSource;
import com.melvizo.domain.emails.EmailsApiDataSource;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.invoices.InvoicesApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.tasks.TasksApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.users.UserApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the implementation of FieldworkComponent; the nested class does all the wiring and this
 * outer class adds nothing else to it.
 */
public final class DaggerFieldworkComponent {

  /**
   * Builds each dependency by handing the five module instances to their factory methods. None of
   * the accessors below cache their result: each call runs the factory again, so any sharing of
   * instances is up to the module or the Provider fields.
   */
  private static final class FieldworkComponentImpl implements FieldworkComponent {

    /**
     * Module instances are final and used for every call, so each accessor always goes through the
     * same module objects.
     */
    private final RepositoryModule repositoryModule;

    private final ApiModule apiModule;

    private final FieldworkModule fieldworkModule;

    private final DatabaseModule databaseModule;

    private final DataModule dataModule;

    /**
     * Non-final and read with get() in getWorkOrdersUseCase(). It must be assigned before that
     * method runs, or the call throws NullPointerException.
     */
    private Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteLocalWorkOrdersWithFilesUseCaseProvider;

    /**
     * Non-final. Every DAO accessor reads it, so it must be set before the first DAO is requested.
     * All DAOs come from whatever AppDatabase this provider returns.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Start of the network chain: interceptor, then OkHttpClient, then Retrofit, then each *Api.
     * The interceptor is built from the profile data source and the app context, so every API
     * request depends on both.
     */
    private HeaderInterceptor headerInterceptor() {
      return ApiModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(apiModule, profileDbDataSource(), FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule));
    }

    /**
     * Takes the interceptor built just above. A change to headerInterceptor() therefore affects
     * every client and every API below.
     */
    private OkHttpClient okHttpClient() {
      return ApiModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(apiModule, FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule), headerInterceptor());
    }

    /**
     * Combines the module's Gson with a freshly requested OkHttpClient. Each call runs the whole
     * interceptor, client and Retrofit chain again.
     */
    private Retrofit retrofit() {
      return ApiModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(apiModule, ApiModule_ProvideGsonFactory.provideGson(apiModule), okHttpClient());
    }

    /**
     * Each *Api accessor follows the same two steps: take Retrofit from retrofit(), then let
     * ApiModule produce the interface. The matching *DataSource accessor then passes that Api to
     * RepositoryModule.
     */
    private ProfileApi profileApi() {
      return ApiModule_ProvideProfileApiFactory.provideProfileApi(apiModule, retrofit());
    }

    private ProfileApiDataSource profileApiDataSource() {
      return RepositoryModule_ProvideProfileApiRepositoryFactory.provideProfileApiRepository(repositoryModule, profileApi());
    }

    private CustomersApi customersApi() {
      return ApiModule_ProvideCustomersApiFactory.provideCustomersApi(apiModule, retrofit());
    }

    private CustomersApiDataSource customersApiDataSource() {
      return RepositoryModule_ProvideCustomersApiRepositoryFactory.provideCustomersApiRepository(repositoryModule, customersApi());
    }

    private TasksApi tasksApi() {
      return ApiModule_ProvideTasksApiFactory.provideTasksApi(apiModule, retrofit());
    }

    private TasksApiDataSource tasksApiDataSource() {
      return RepositoryModule_ProvideTasksApiRepositoryFactory.provideTasksApiRepository(repositoryModule, tasksApi());
    }

    private EstimateApi estimateApi() {
      return ApiModule_ProvideEstimateApiFactory.provideEstimateApi(apiModule, retrofit());
    }

    private EstimatesApiDataSource estimatesApiDataSource() {
      return RepositoryModule_ProvideEstimateRepositoryFactory.provideEstimateRepository(repositoryModule, estimateApi());
    }

    private ServiceLocationApi serviceLocationApi() {
      return ApiModule_ProvideServiceLocationApiFactory.provideServiceLocationApi(apiModule, retrofit());
    }

    private ServiceLocationApiDataSource serviceLocationApiDataSource() {
      return RepositoryModule_ProvideServiceLocationApiRepositoryFactory.provideServiceLocationApiRepository(repositoryModule, serviceLocationApi());
    }

    private UserApi userApi() {
      return ApiModule_ProvideUserApiFactory.provideUserApi(apiModule, retrofit());
    }

    private UserApiDataSource userApiDataSource() {
      return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(repositoryModule, userApi());
    }

    private TaxRatesApi taxRatesApi() {
      return ApiModule_ProvideTaxRatesApiFactory.provideTaxRatesApi(apiModule, retrofit());
    }

    private TaxRatesApiDataSource taxRatesApiDataSource() {
      return RepositoryModule_ProvideTaxRatesApiRepositoryFactory.provideTaxRatesApiRepository(repositoryModule, taxRatesApi());
    }

    /**
     * Each DAO accessor asks the database provider on every call. There is no DAO field, so the
     * DAO's lifetime follows the database instance the provider returns.
     */
    private TaxRatesDao taxRatesDao() {
      return DatabaseModule_ProvideTaxRatesDaoFactory.provideTaxRatesDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private TaxRatesDbDataSource taxRatesDbDataSource() {
      return RepositoryModule_ProvideTaxRatesDbRepositoryFactory.provideTaxRatesDbRepository(repositoryModule, taxRatesDao());
    }

    private ServiceTechnicianApi serviceTechnicianApi() {
      return ApiModule_ProvideServiceTechnicianApiFactory.provideServiceTechnicianApi(apiModule, retrofit());
    }

    /**
     * The concrete repository is built here with new and only then handed to RepositoryModule. The
     * module decides which domain type it is exposed as.
     */
    private ServiceTechniciansApiRepository serviceTechniciansApiRepository() {
      return new ServiceTechniciansApiRepository(serviceTechnicianApi());
    }

    private ServiceTechniciansApiDataSource serviceTechniciansApiDataSource() {
      return RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory.provideServiceTechniciansApiRepository(repositoryModule, serviceTechniciansApiRepository());
    }

    private ServiceTechnicianDao serviceTechnicianDao() {
      return DatabaseModule_ProvideServiceTechnicianDaoFactory.provideServiceTechnicianDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Same pattern as the API side: the concrete Db repository is built around the DAO, then
     * passed to the module for binding.
     */
    private ServiceTechniciansDbRepository serviceTechniciansDbRepository() {
      return new ServiceTechniciansDbRepository(serviceTechnicianDao());
    }

    private ServiceTechniciansDbDataSource serviceTechniciansDbDataSource() {
      return RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory.provideServiceTechnicianDbRepository(repositoryModule, serviceTechniciansDbRepository());
    }

    private ServiceLocationDao serviceLocationDao() {
      return DatabaseModule_ProvideServiceLocationDaoFactory.provideServiceLocationDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private ServiceLocationDbDataSource serviceLocationDbDataSource() {
      return RepositoryModule_ProvidesServiceLocationDbRepositoryFactory.providesServiceLocationDbRepository(repositoryModule, serviceLocationDao());
    }

    private LineItemsDao lineItemsDao() {
      return DatabaseModule_ProvideLineItemsDaoFactory.provideLineItemsDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private LineItemsDbDataSource lineItemsDbDataSource() {
      return RepositoryModule_ProvideLineItemsDbRepositoryFactory.provideLineItemsDbRepository(repositoryModule, lineItemsDao());
    }

    private ContactsApi contactsApi() {
      return ApiModule_ProvideContactsApiFactory.provideContactsApi(apiModule, retrofit());
    }

    /**
     * Contacts and agreements are returned as domain repository types rather than *DataSource
     * types. They still follow the Api-then-RepositoryModule route.
     */
    private ContactsRepository contactsRepository() {
      return RepositoryModule_ProvideContactsApiRepositoryFactory.provideContactsApiRepository(repositoryModule, contactsApi());
    }

    private TagsApi tagsApi() {
      return ApiModule_ProvideTagsApiFactory.provideTagsApi(apiModule, retrofit());
    }

    private TagsApiDataSource tagsApiDataSource() {
      return RepositoryModule_ProvideTagsRepositoryFactory.provideTagsRepository(repositoryModule, tagsApi());
    }

    private AgreementsApi agreementsApi() {
      return ApiModule_ProvideAgreementApiFactory.provideAgreementApi(apiModule, retrofit());
    }

    private AgreementsRepository agreementsRepository() {
      return RepositoryModule_ProvideAgreementsApiRepositoryFactory.provideAgreementsApiRepository(repositoryModule, agreementsApi());
    }

    /**
     * Built from the same retrofit() chain as the API accessors, so it shares the Gson and client
     * settings set up there.
     */
    private ApiUtils apiUtils() {
      return ApiModule_ProvideApiErrorUtilsFactory.provideApiErrorUtils(apiModule, retrofit());
    }

    private WorkOrdersApi workOrdersApi() {
      return ApiModule_ProvideWorkOrdersApiFactory.provideWorkOrdersApi(apiModule, retrofit());
    }

    /**
     * Built on workOrdersApi(), like workOrdersApiDataSource() and pdfDownloader() below. A change
     * to WorkOrdersApi reaches all three.
     */
    private WorkOrdersPhotoApiDataSource workOrdersPhotoApiDataSource() {
      return RepositoryModule_ProvideWorkOrdersPhotoApiRepositoryFactory.provideWorkOrdersPhotoApiRepository(repositoryModule, workOrdersApi());
    }

    private WorkOrdersPhotosDao workOrdersPhotosDao() {
      return DatabaseModule_ProvideWorkOrdersPhotosDaoFactory.provideWorkOrdersPhotosDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private WorkOrdersPhotoDbDataSource workOrdersPhotoDbDataSource() {
      return RepositoryModule_ProvideWorkOrdersPhotoDbRepositoryFactory.provideWorkOrdersPhotoDbRepository(repositoryModule, workOrdersPhotosDao());
    }

    /**
     * Needs four inputs: the app context, the photo API and DB sources for work orders, and the
     * profile data source. The argument order must match the PhotoManager constructor.
     */
    private PhotoManager photoManager() {
      return new PhotoManager(FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule), workOrdersPhotoApiDataSource(), workOrdersPhotoDbDataSource(), profileDbDataSource());
    }

    private WorkOrdersApiDataSource workOrdersApiDataSource() {
      return RepositoryModule_ProvideWorkOrderRepositoryFactory.provideWorkOrderRepository(repositoryModule, workOrdersApi());
    }

    /**
     * The downloader gets the work-order API data source, not the raw WorkOrdersApi.
     */
    private PdfDownloader pdfDownloader() {
      return new PdfDownloader(FieldworkModule_ProvideAppContextFactory.provideAppContext(fieldworkModule), workOrdersApiDataSource());
    }

    private WorkOrdersDao workOrdersDao() {
      return DatabaseModule_ProvideWorkOrdersDaoFactory.provideWorkOrdersDao(databaseModule, provideAppDatabaseProvider.get());
    }

    /**
     * Wraps the DAO in the concrete repository before RepositoryModule binds it as
     * WorkOrdersDbDataSource.
     */
    private WorkOrdersDbRepository workOrdersDbRepository() {
      return new WorkOrdersDbRepository(workOrdersDao());
    }

    private WorkOrdersDbDataSource workOrdersDbDataSource() {
      return RepositoryModule_ProvideWorkOrdersDbRepositoryFactory.provideWorkOrdersDbRepository(repositoryModule, workOrdersDbRepository());
    }

    private PaymentsDao paymentsDao() {
      return DatabaseModule_ProvidePaymentsDaoFactory.providePaymentsDao(databaseModule, provideAppDatabaseProvider.get());
    }

    private PaymentsDbDataSource paymentsDbDataSource() {
      return RepositoryModule_PaymentsDbRepositoryFactory.paymentsDbRepository(repositoryModule, paymentsDao());
    }

    private PaymentsApi paymentsApi() {
      return ApiModule_ProvidePaymentsApiFactory.providePaymentsApi(apiModule, retrofit());
    }

    private PaymentsApiDataSource paymentsApiDataSource() {
      return RepositoryModule_PaymentsApiRepositoryFactory.paymentsApiRepository(repositoryModule, paymentsApi());
    }

    private InvoicesApi invoicesApi() {
      return ApiModule_ProvideInvoicesApiFactory.provideInvoicesApi(apiModule, retrofit());
    }

    private InvoicesApiDataSource invoicesApiDataSource() {
      return RepositoryModule_ProvideInvoicesRepositoryFactory.provideInvoicesRepository(repositoryModule, invoicesApi());
    }

    private EmailsApi emailsApi() {
      return ApiModule_ProvideEmailsApiFactory.provideEmailsApi(apiModule, retrofit());
    }

    private EmailsApiDataSource emailsApiDataSource() {
      return RepositoryModule_EmailsRepositoryFactory.emailsRepository(repositoryModule, emailsApi());
    }

    /**
     * Callers receive the AbstractPhotoManager type that DataModule returns, so
     * getWorkOrdersUseCase() depends on the abstract type, not on PhotoManager directly.
     */
    private AbstractPhotoManager abstractPhotoManager() {
      return DataModule_ProvidePhotoManagerFactory.providePhotoManager(dataModule, photoManager());
    }

    /**
     * Arguments are positional and several share a shape (API/DB pairs for payments and service
     * locations). Their order must follow the GetWorkOrdersUseCase constructor exactly. The delete
     * use case comes from its Provider on each call, while the others are rebuilt through the
     * accessors above.
     */
    private GetWorkOrdersUseCase getWorkOrdersUseCase() {
      return new GetWorkOrdersUseCase(workOrdersDbDataSource(), pdfDownloader(), abstractPhotoManager(), paymentsApiDataSource(), paymentsDbDataSource(), serviceLocationDbDataSource(), serviceLocationApiDataSource(), profileDbRepository(), deleteLocalWorkOrdersWithFilesUseCaseProvider.get());
    }

    private CalendarApi calendarApi() {
      return ApiModule_ProvideCalendarApiFactory.provideCalendarApi(apiModule, retrofit());
    }

    /**
     * Calendar follows the common route: CalendarApi from retrofit(), then RepositoryModule
     * exposes it as CalendarRepository.
     */
    private CalendarRepository calendarRepository() {
      return RepositoryModule_ProvideCalendarRepositoryFactory.provideCalendarRepository(repositoryModule, calendarApi());
    }

  }
}
