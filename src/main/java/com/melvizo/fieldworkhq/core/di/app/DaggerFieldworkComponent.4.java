package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;
import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.HeaderInterceptor;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.ApiModule_ProvideApiErrorUtilsFactory;
import com.melvizo.data.core.di.ApiModule_ProvideDefaultOkHttpClientFactory;
import com.melvizo.data.core.di.ApiModule_ProvideDefaultRetrofitFactory;
import com.melvizo.data.core.di.ApiModule_ProvideGsonFactory;
import com.melvizo.data.core.di.ApiModule_ProvideHeaderInterceptorFactory;
import com.melvizo.data.core.di.ApiModule_ProvideLineItemsApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideServiceTechnicianApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideWorkOrdersApiFactory;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DataModule_RxRouterFactory;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideLineItemsDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideProfileDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideServiceTechnicianDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideTaxRatesDaoFactory;
import com.melvizo.data.core.di.DatabaseModule_ProvideWorkOrdersDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_ProvideLineItemsDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideLineItemsRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideProfileDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTaxRatesDbRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrderRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideWorkOrdersDbRepositoryFactory;
import com.melvizo.data.line_items.LineItemsApi;
import com.melvizo.data.line_items.LineItemsDao;
import com.melvizo.data.line_items.materials.GetMaterialsWorker;
import com.melvizo.data.line_items.materials.GetMaterialsWorker_Factory;
import com.melvizo.data.line_items.materials.GetMaterialsWorker_Factory_Impl;
import com.melvizo.data.line_items.services.GetServicesWorker;
import com.melvizo.data.line_items.services.GetServicesWorker_Factory;
import com.melvizo.data.line_items.services.GetServicesWorker_Factory_Impl;
import com.melvizo.data.profile.ProfileDao;
import com.melvizo.data.profile.ProfileDbRepository;
import com.melvizo.data.profile.ProfileDbRepository_Factory;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker_Factory;
import com.melvizo.data.service_technicians.GetServiceTechniciansWorker_Factory_Impl;
import com.melvizo.data.service_technicians.ServiceTechnicianApi;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansApiRepository_Factory;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository;
import com.melvizo.data.service_technicians.ServiceTechniciansDbRepository_Factory;
import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.workorders.WorkOrdersApi;
import com.melvizo.data.workorders.WorkOrdersDao;
import com.melvizo.data.workorders.WorkOrdersDbRepository;
import com.melvizo.data.workorders.WorkOrdersDbRepository_Factory;
import com.melvizo.data.workorders.conditions.GetConditionsWorker;
import com.melvizo.data.workorders.conditions.GetConditionsWorker_Factory;
import com.melvizo.data.workorders.conditions.GetConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker_Factory;
import com.melvizo.data.workorders.device_inspection.bait_condition.GetBaitConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker_Factory;
import com.melvizo.data.workorders.device_inspection.evidence.GetEvidenceWorker_Factory_Impl;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker_Factory;
import com.melvizo.data.workorders.device_inspection.trap_condition.GetTrapConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker_Factory;
import com.melvizo.data.workorders.recommendations.GetRecommendationsWorker_Factory_Impl;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker_Factory;
import com.melvizo.data.workorders.status.GetWorkOrderStatusesWorker_Factory_Impl;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker_Factory;
import com.melvizo.data.workorders.target_pests.GetTargetPestsWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_status.GetUnitStatusesWorker_Factory_Impl;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point of the app's object graph. It wires the data layer (database, HTTP stack,
 * repositories) and the factories that build the background fetch workers.
 */
public final class DaggerFieldworkComponent {

    /**
     * Holds one provider per binding. Apart from the database, every provider here is unscoped:
     * each get() calls the module or constructor again, so each injection of Gson, OkHttpClient or
     * Retrofit gets a fresh instance.
     */
    private static final class FieldworkComponentImpl implements FieldworkComponent{
        private Provider<Context> provideAppContextProvider;

        private Provider<RxRouter> rxRouterProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<AppDatabase> provideAppDatabaseProvider;

        private Provider<ProfileDao> provideProfileDaoProvider;

        private Provider<ProfileDbRepository> profileDbRepositoryProvider;

        private Provider<ProfileDbDataSource> provideProfileDbRepositoryProvider;

        private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

        private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

        private Provider<Retrofit> provideDefaultRetrofitProvider;

        private Provider<ApiUtils> provideApiErrorUtilsProvider;

        private Provider<ServiceTechnicianDao> provideServiceTechnicianDaoProvider;

        private Provider<ServiceTechniciansDbRepository> serviceTechniciansDbRepositoryProvider;

        private Provider<ServiceTechniciansDbDataSource> provideServiceTechnicianDbRepositoryProvider;

        private Provider<ServiceTechnicianApi> provideServiceTechnicianApiProvider;

        private Provider<ServiceTechniciansApiRepository> serviceTechniciansApiRepositoryProvider;

        private Provider<ServiceTechniciansApiDataSource> provideServiceTechniciansApiRepositoryProvider;

        private GetServiceTechniciansWorker_Factory getServiceTechniciansWorkerProvider;

        /**
         * The numeric suffixes follow creation order: 2 recommendations, 3 trap conditions, 4 bait
         * conditions, 5 conditions, 6 unit statuses, 7 target pests, 8 materials, 9 services, 10
         * evidence, 11 work order statuses. Check that mapping when adding or removing a worker.
         */
        private Provider<GetServiceTechniciansWorker.Factory> factoryProvider;

        private Provider<WorkOrdersDao> provideWorkOrdersDaoProvider;

        private Provider<WorkOrdersDbRepository> workOrdersDbRepositoryProvider;

        private Provider<WorkOrdersDbDataSource> provideWorkOrdersDbRepositoryProvider;

        private Provider<WorkOrdersApi> provideWorkOrdersApiProvider;

        private Provider<WorkOrdersApiDataSource> provideWorkOrderRepositoryProvider;

        private GetRecommendationsWorker_Factory getRecommendationsWorkerProvider;

        private Provider<GetRecommendationsWorker.Factory> factoryProvider2;

        private GetTrapConditionsWorker_Factory getTrapConditionsWorkerProvider;

        private Provider<GetTrapConditionsWorker.Factory> factoryProvider3;

        private GetBaitConditionsWorker_Factory getBaitConditionsWorkerProvider;

        private Provider<GetBaitConditionsWorker.Factory> factoryProvider4;

        private GetConditionsWorker_Factory getConditionsWorkerProvider;

        private Provider<GetConditionsWorker.Factory> factoryProvider5;

        private GetUnitStatusesWorker_Factory getUnitStatusesWorkerProvider;

        private Provider<GetUnitStatusesWorker.Factory> factoryProvider6;

        private GetTargetPestsWorker_Factory getTargetPestsWorkerProvider;

        private Provider<GetTargetPestsWorker.Factory> factoryProvider7;

        private Provider<LineItemsApi> provideLineItemsApiProvider;

        private Provider<LineItemsApiDataSource> provideLineItemsRepositoryProvider;

        private Provider<LineItemsDao> provideLineItemsDaoProvider;

        private Provider<LineItemsDbDataSource> provideLineItemsDbRepositoryProvider;

        private GetMaterialsWorker_Factory getMaterialsWorkerProvider;

        private Provider<GetMaterialsWorker.Factory> factoryProvider8;

        private GetServicesWorker_Factory getServicesWorkerProvider;

        private Provider<GetServicesWorker.Factory> factoryProvider9;

        private GetEvidenceWorker_Factory getEvidenceWorkerProvider;

        private Provider<GetEvidenceWorker.Factory> factoryProvider10;

        private GetWorkOrderStatusesWorker_Factory getWorkOrderStatusesWorkerProvider;

        private Provider<GetWorkOrderStatusesWorker.Factory> factoryProvider11;

        private Provider<TaxRatesDao> provideTaxRatesDaoProvider;

        private Provider<TaxRatesDbDataSource> provideTaxRatesDbRepositoryProvider;

        /**
         * Assignment order is the dependency order. Each create(...) call captures the provider
         * fields it is given at that moment. A field used before it is assigned would be captured
         * as null, and the failure would only show up on the first get(). Keep every provider
         * below the providers it consumes.
         */
        private void initialize(final FieldworkModule fieldworkModuleParam, final AndroidModule androidModuleParam, final DataModule dataModuleParam, final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam, final DatabaseModule databaseModuleParam) {
            // The router is handed to every worker below, so it must exist before any worker
            // factory is built.
            this.rxRouterProvider = DataModule_RxRouterFactory.create(dataModuleParam);
            this.provideGsonProvider = ApiModule_ProvideGsonFactory.create(apiModuleParam);
            // The context comes before the database and the HTTP stack, because both capture it.
            this.provideAppContextProvider = FieldworkModule_ProvideAppContextFactory.create(fieldworkModuleParam);
            // The database is the one binding wrapped in DoubleCheck. All DAO providers share a
            // single AppDatabase, created lazily on the first get() and reused afterwards, with
            // the double-checked get() keeping that to one instance across threads. Removing the
            // wrapper would make every DAO request open a new database.
            this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, provideAppContextProvider));
            this.provideProfileDaoProvider = DatabaseModule_ProvideProfileDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
            // The profile repository takes the database itself as well as its DAO, so it depends
            // on provideAppDatabaseProvider directly and not only through the DAO.
            this.profileDbRepositoryProvider = ProfileDbRepository_Factory.create(provideProfileDaoProvider, provideAppDatabaseProvider);
            // This binds the concrete ProfileDbRepository to the ProfileDbDataSource interface.
            // Consumers below depend on the interface, not on profileDbRepositoryProvider.
            this.provideProfileDbRepositoryProvider = RepositoryModule_ProvideProfileDbRepositoryFactory.create(repositoryModuleParam, profileDbRepositoryProvider);
            // The header interceptor reads the profile through the database. So the whole network
            // chain (interceptor, OkHttp client, Retrofit, every Api) depends on the profile data
            // source and the database being wired first.
            this.provideHeaderInterceptorProvider = ApiModule_ProvideHeaderInterceptorFactory.create(apiModuleParam, provideProfileDbRepositoryProvider, provideAppContextProvider);
            this.provideDefaultOkHttpClientProvider = ApiModule_ProvideDefaultOkHttpClientFactory.create(apiModuleParam, provideAppContextProvider, provideHeaderInterceptorProvider);
            // Retrofit combines the Gson converter with the intercepted client. Each Api and the
            // error utils below are built from this provider, so they use the same configuration
            // but, being unscoped, not one shared instance.
            this.provideDefaultRetrofitProvider = ApiModule_ProvideDefaultRetrofitFactory.create(apiModuleParam, provideGsonProvider, provideDefaultOkHttpClientProvider);
            // Error parsing gets Retrofit too, presumably so it can turn error bodies into objects
            // with the same converters used for responses.
            this.provideApiErrorUtilsProvider = ApiModule_ProvideApiErrorUtilsFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
            this.provideServiceTechnicianDaoProvider = DatabaseModule_ProvideServiceTechnicianDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
            this.serviceTechniciansDbRepositoryProvider = ServiceTechniciansDbRepository_Factory.create(provideServiceTechnicianDaoProvider);
            this.provideServiceTechnicianDbRepositoryProvider = RepositoryModule_ProvideServiceTechnicianDbRepositoryFactory.create(repositoryModuleParam, serviceTechniciansDbRepositoryProvider);
            this.provideServiceTechnicianApiProvider = ApiModule_ProvideServiceTechnicianApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
            this.serviceTechniciansApiRepositoryProvider = ServiceTechniciansApiRepository_Factory.create(provideServiceTechnicianApiProvider);
            // Service technicians go through a concrete ServiceTechniciansApiRepository before
            // being bound to the interface. Work orders and line items instead hand the Api
            // straight to RepositoryModule.
            this.provideServiceTechniciansApiRepositoryProvider = RepositoryModule_ProvideServiceTechniciansApiRepositoryFactory.create(repositoryModuleParam, serviceTechniciansApiRepositoryProvider);
            // Argument order follows the worker's create signature: router, error utils, DB data
            // source, API data source.
            this.getServiceTechniciansWorkerProvider = GetServiceTechniciansWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideServiceTechnicianDbRepositoryProvider, provideServiceTechniciansApiRepositoryProvider);
            // This adapts the per-worker dependency factory to the worker's own Factory interface.
            // The providers passed above are only resolved when a worker instance is requested.
            this.factoryProvider = GetServiceTechniciansWorker_Factory_Impl.createFactoryProvider(getServiceTechniciansWorkerProvider);
            this.provideWorkOrdersDaoProvider = DatabaseModule_ProvideWorkOrdersDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
            this.workOrdersDbRepositoryProvider = WorkOrdersDbRepository_Factory.create(provideWorkOrdersDaoProvider);
            this.provideWorkOrdersDbRepositoryProvider = RepositoryModule_ProvideWorkOrdersDbRepositoryFactory.create(repositoryModuleParam, workOrdersDbRepositoryProvider);
            this.provideWorkOrdersApiProvider = ApiModule_ProvideWorkOrdersApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
            // The work-order API data source is built straight from WorkOrdersApi. It feeds all
            // the work-order lookup workers below, together with the DB data source.
            this.provideWorkOrderRepositoryProvider = RepositoryModule_ProvideWorkOrderRepositoryFactory.create(repositoryModuleParam, provideWorkOrdersApiProvider);
            // This is the last step of initialize. Its matching Factory wrapper (factoryProvider2)
            // is created at the start of initialize2, which therefore must run after initialize.
            this.getRecommendationsWorkerProvider = GetRecommendationsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
        }

        /**
         * This continues the wiring from initialize. It reads rxRouterProvider,
         * provideApiErrorUtilsProvider, the work-order data sources and
         * getRecommendationsWorkerProvider, all of which must already be assigned.
         */
        private void initialize2(final FieldworkModule fieldworkModuleParam, final AndroidModule androidModuleParam, final DataModule dataModuleParam, final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam, final DatabaseModule databaseModuleParam) {
            this.factoryProvider2 = GetRecommendationsWorker_Factory_Impl.createFactoryProvider(getRecommendationsWorkerProvider);
            // The conditions, unit statuses, target pests, evidence and status workers share the
            // same four dependencies as the recommendations worker. A new work-order lookup worker
            // follows the same two-line pattern.
            this.getTrapConditionsWorkerProvider = GetTrapConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider3 = GetTrapConditionsWorker_Factory_Impl.createFactoryProvider(getTrapConditionsWorkerProvider);
            this.getBaitConditionsWorkerProvider = GetBaitConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider4 = GetBaitConditionsWorker_Factory_Impl.createFactoryProvider(getBaitConditionsWorkerProvider);
            this.getConditionsWorkerProvider = GetConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider5 = GetConditionsWorker_Factory_Impl.createFactoryProvider(getConditionsWorkerProvider);
            this.getUnitStatusesWorkerProvider = GetUnitStatusesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider6 = GetUnitStatusesWorker_Factory_Impl.createFactoryProvider(getUnitStatusesWorkerProvider);
            this.getTargetPestsWorkerProvider = GetTargetPestsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider7 = GetTargetPestsWorker_Factory_Impl.createFactoryProvider(getTargetPestsWorkerProvider);
            // Line-item bindings are created here because only the materials and services workers
            // consume them.
            this.provideLineItemsApiProvider = ApiModule_ProvideLineItemsApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
            this.provideLineItemsRepositoryProvider = RepositoryModule_ProvideLineItemsRepositoryFactory.create(repositoryModuleParam, provideLineItemsApiProvider);
            this.provideLineItemsDaoProvider = DatabaseModule_ProvideLineItemsDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
            this.provideLineItemsDbRepositoryProvider = RepositoryModule_ProvideLineItemsDbRepositoryFactory.create(repositoryModuleParam, provideLineItemsDaoProvider);
            // Unlike the work-order workers, line-item workers take the API data source before the
            // DB data source. The types differ, so a swapped argument fails to compile rather than
            // being wired wrongly.
            this.getMaterialsWorkerProvider = GetMaterialsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider, provideLineItemsDbRepositoryProvider);
            this.factoryProvider8 = GetMaterialsWorker_Factory_Impl.createFactoryProvider(getMaterialsWorkerProvider);
            this.getServicesWorkerProvider = GetServicesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideLineItemsRepositoryProvider, provideLineItemsDbRepositoryProvider);
            this.factoryProvider9 = GetServicesWorker_Factory_Impl.createFactoryProvider(getServicesWorkerProvider);
            this.getEvidenceWorkerProvider = GetEvidenceWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider10 = GetEvidenceWorker_Factory_Impl.createFactoryProvider(getEvidenceWorkerProvider);
            this.getWorkOrderStatusesWorkerProvider = GetWorkOrderStatusesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider11 = GetWorkOrderStatusesWorker_Factory_Impl.createFactoryProvider(getWorkOrderStatusesWorkerProvider);
            // Tax rates share the single database instance like every other DAO. Their repository
            // binding is built straight from the DAO, with no concrete repository provider in
            // between.
            this.provideTaxRatesDaoProvider = DatabaseModule_ProvideTaxRatesDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
            this.provideTaxRatesDbRepositoryProvider = RepositoryModule_ProvideTaxRatesDbRepositoryFactory.create(repositoryModuleParam, provideTaxRatesDaoProvider);
        }

    }
}
