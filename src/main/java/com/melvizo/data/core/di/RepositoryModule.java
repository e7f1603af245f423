/*
 * Binds the data layer's repository classes to the domain-layer interfaces the rest of the app
 * injects, as a Dagger module. Most methods build the implementation with new from an injected API
 * or DAO object. The last four instead take a concrete repository that Dagger builds itself and
 * return it typed as the interface. None carries a scope annotation, so Dagger calls a method
 * again for each injection and every consumer gets its own repository instance. The factory
 * classes in this package each hold one module instance, invoke one of these methods by name and
 * reject a null result.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.agreements.AgreementsApi;
import com.melvizo.data.agreements.AgreementsApiRepository;
import com.melvizo.data.calendar.CalendarApi;
import com.melvizo.data.calendar.CalendarApiRepository;
import com.melvizo.data.contacts.ContactsApi;
import com.melvizo.data.contacts.ContactsApiRepository;
import com.melvizo.data.coordinates.CoordinatesApi;
import com.melvizo.data.coordinates.CoordinatesApiRepository;
import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.customers.CustomersApiRepository;
import com.melvizo.data.customers.tags.TagsApi;
import com.melvizo.data.customers.tags.TagsApiRepository;
import com.melvizo.data.emails.EmailsApi;
import com.melvizo.data.emails.EmailsApiRepository;
import com.melvizo.data.estimates.EstimateApi;
import com.melvizo.data.estimates.EstimatesApiRepository;
import com.melvizo.data.invoices.InvoicesApi;
import com.melvizo.data.invoices.InvoicesApiRepository;
import com.melvizo.data.line_items.LineItemsApi;
import com.melvizo.data.line_items.LineItemsApiRepository;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.line_items.LineItemsDbRepository;
import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.data.payments.PaymentsApiRepository;
import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.data.payments.PaymentsDbRepository;
import com.melvizo.data.profile.ProfileApi;
import com.melvizo.data.profile.ProfileApiRepository;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.service_locations.ServiceLocationApiRepository;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.service_locations.ServiceLocationDbRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository;
import com.melvizo.data.tasks.TasksApi;
import com.melvizo.data.tasks.TasksApiRepository;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.tax_rates.TaxRatesApiRepository;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.tax_rates.TaxRatesDbRepository;
import com.melvizo.data.user.UserApi;
import com.melvizo.data.user.UserApiRepository;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.data.workorders.WorkOrdersApiRepository;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.photos.WorkOrdersPhotoDbRepository;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosApiRepository;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.calendar.CalendarRepository;
import com.melvizo.domain.contacts.ContactsRepository;
import com.melvizo.domain.coordinates.CoordinatesRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.tags.TagsApiDataSource;
import com.melvizo.domain.emails.EmailsApiDataSource;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.invoices.InvoicesApiDataSource;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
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

import dagger.Provides;

/**
 * Holds no state, so one instance can serve every factory; the factories store it and call these
 * instance methods on it. Dagger keys each binding by the declared return type, so a second method
 * returning the same interface would make the component fail to build as a duplicate binding.
 */
@dagger.Module
public class RepositoryModule {

    /**
     * The common shape: Dagger supplies ProfileApi, the method wraps it in ProfileApiRepository,
     * and anything injecting ProfileApiDataSource receives that wrapper. ProfileApi needs its own
     * binding in the graph, or the component does not build.
     */
    @Provides
    public ProfileApiDataSource provideProfileApiRepository(ProfileApi api) {
        return new ProfileApiRepository(api);
    }

    @Provides
    public UserApiDataSource provideUserRepository(UserApi api) {
        return new UserApiRepository(api);
    }

    /**
     * The only binding here with two dependencies. The customers repository also receives
     * ServiceLocationApi, the same type that provideServiceLocationApiRepository wraps, so both
     * repositories rely on one API binding and losing it breaks both.
     */
    @Provides
    public CustomersApiDataSource provideCustomersApiRepository(CustomersApi api, ServiceLocationApi serviceLocationApi) {
        return new CustomersApiRepository(api, serviceLocationApi);
    }

    @Provides
    public TasksApiDataSource provideTasksApiRepository(TasksApi api) {
        return new TasksApiRepository(api);
    }

    @Provides
    public EstimatesApiDataSource provideEstimateRepository(EstimateApi estimateApi) {
        return new EstimatesApiRepository(estimateApi);
    }

    /**
     * Returns AgreementsRepository rather than a DataSource type, as do the contacts, calendar and
     * coordinates methods. Consumers must ask for that exact interface, since the binding exists
     * only under the declared return type.
     */
    @Provides
    public AgreementsRepository provideAgreementsApiRepository(AgreementsApi api) {
        return new AgreementsApiRepository(api);
    }

    @Provides
    public ContactsRepository provideContactsApiRepository(ContactsApi api) {
        return new ContactsApiRepository(api);
    }

    @Provides
    public TaxRatesApiDataSource provideTaxRatesApiRepository(TaxRatesApi api) {
        return new TaxRatesApiRepository(api);
    }

    /**
     * Package-private, unlike the other methods. Direct calls are limited to
     * com.melvizo.data.core.di, but injection still works because the binding is resolved inside
     * this package.
     */
    @Provides
    TaxRatesDbDataSource provideTaxRatesDbRepository(TaxRatesDao dao) {
        return new TaxRatesDbRepository(dao);
    }

    @Provides
    public CalendarRepository provideCalendarRepository(CalendarApi api) {
        return new CalendarApiRepository(api);
    }

    /**
     * WorkOrdersApi feeds two repositories, this one and the photo API repository below, so a
     * change to that API type affects both bindings.
     */
    @Provides
    public WorkOrdersApiDataSource provideWorkOrderRepository(WorkOrdersApi api) {
        return new WorkOrdersApiRepository(api);
    }

    @Provides
    public WorkOrdersPhotoApiDataSource provideWorkOrdersPhotoApiRepository(WorkOrdersApi api) {
        return new WorkOrdersPhotosApiRepository(api);
    }

    /**
     * DB-side repositories take a DAO and are bound apart from their API counterparts (payments,
     * line items, tax rates, service locations, work order photos), so a class needing both
     * sources injects both interfaces.
     */
    @Provides
    public WorkOrdersPhotoDbDataSource provideWorkOrdersPhotoDbRepository(WorkOrdersPhotosDao dao) {
        return new WorkOrdersPhotoDbRepository(dao);
    }

    @Provides
    public InvoicesApiDataSource provideInvoicesRepository(InvoicesApi api) {
        return new InvoicesApiRepository(api);
    }

    /**
     * This method and emailsRepository drop the provide prefix used elsewhere. The name matters:
     * RepositoryModule_PaymentsApiRepositoryFactory calls instance.paymentsApiRepository directly,
     * so a rename must be matched there.
     */
    @Provides
    public PaymentsApiDataSource paymentsApiRepository(PaymentsApi api) {
        return new PaymentsApiRepository(api);
    }

    @Provides
    public PaymentsDbDataSource paymentsDbRepository(PaymentsDao dao) {
        return new PaymentsDbRepository(dao);
    }

    @Provides
    public EmailsApiDataSource emailsRepository(EmailsApi api) {
        return new EmailsApiRepository(api);
    }

    @Provides
    public TagsApiDataSource provideTagsRepository(TagsApi api) {
        return new TagsApiRepository(api);
    }

    @Provides
    public LineItemsApiDataSource provideLineItemsRepository(LineItemsApi api) {
        return new LineItemsApiRepository(api);
    }

    @Provides
    public LineItemsDbDataSource provideLineItemsDbRepository(LineItemsDao dao) {
        return new LineItemsDbRepository(dao);
    }

    @Provides
    public ServiceLocationDbDataSource providesServiceLocationDbRepository(ServiceLocationDao dao) {
        return new ServiceLocationDbRepository(dao);
    }

    @Provides
    public ServiceLocationApiDataSource provideServiceLocationApiRepository(ServiceLocationApi api) {
        return new ServiceLocationApiRepository(api);
    }

    @Provides
    public CoordinatesRepository provideCoordinatesRepository(CoordinatesApi api) {
        return new CoordinatesApiRepository(api);
    }

    /**
     * From here the pattern changes: the parameter is the concrete repository, which Dagger must
     * be able to construct on its own, and the method only exposes it under the interface type.
     * What the class is built from is decided by that class, not here.
     */
    @Provides
    public ProfileDbDataSource provideProfileDbRepository(ProfileDbRepository repository) {
        return repository;
    }

    @Provides
    public ServiceTechniciansDbDataSource provideServiceTechnicianDbRepository(ServiceTechniciansDbRepository repository) {
        return repository;
    }

    @Provides
    public ServiceTechniciansApiDataSource provideServiceTechniciansApiRepository(ServiceTechniciansApiRepository repository) {
        return repository;
    }

    /**
     * Same pass-through as the three above. WorkOrdersDbRepository gets its dependencies outside
     * this module, unlike the photo DB repository, which this module builds from
     * WorkOrdersPhotosDao.
     */
    @Provides
    public WorkOrdersDbDataSource provideWorkOrdersDbRepository(WorkOrdersDbRepository repository) {
        return repository;
    }
}
