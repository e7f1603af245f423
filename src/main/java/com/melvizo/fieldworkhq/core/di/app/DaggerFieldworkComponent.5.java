package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.di.ApiModule;
import com.melvizo.data.core.di.ApiModule_ProvideServiceLocationApiFactory;
import com.melvizo.data.core.di.ApiModule_ProvideTaxRatesApiFactory;
import com.melvizo.data.core.di.DataModule;
import com.melvizo.data.core.di.DatabaseModule;
import com.melvizo.data.core.di.DatabaseModule_ProvideServiceLocationDaoFactory;
import com.melvizo.data.core.di.RepositoryModule;
import com.melvizo.data.core.di.RepositoryModule_ProvideServiceLocationApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvideTaxRatesApiRepositoryFactory;
import com.melvizo.data.core.di.RepositoryModule_ProvidesServiceLocationDbRepositoryFactory;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.data.service_locations.ServiceLocationDao;
import com.melvizo.data.tax_rates.GetTaxRatesWorker;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory;
import com.melvizo.data.tax_rates.GetTaxRatesWorker_Factory_Impl;
import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker_Factory;
import com.melvizo.data.workorders.device_inspection.trap_types.GetTrapTypesWorker_Factory_Impl;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker_Factory;
import com.melvizo.data.workorders.location_type.GetLocationTypesWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker_Factory;
import com.melvizo.data.workorders.material_usage.application_devices.GetApplicationDevicesWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker_Factory;
import com.melvizo.data.workorders.material_usage.application_methods.GetApplicationMethodsWorker_Factory_Impl;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker_Factory;
import com.melvizo.data.workorders.material_usage.dilution_rates.GetDilutionRatesWorker_Factory_Impl;
import com.melvizo.data.workorders.pdf_forms.templates.GetPdfFormsTemplatesWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.activity_level.GetActivityLevelsWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_condition.GetUnitConditionsWorker_Factory_Impl;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker_Factory;
import com.melvizo.data.workorders.unit_inspection.unit_type.GetUnitTypesWorker_Factory_Impl;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerFieldworkComponent {

    /**
     * Holds one provider per binding. Each field is written once during initialization and read
     * afterwards by the factories that captured it.
     */
    private static final class FieldworkComponentImpl implements FieldworkComponent {

        /**
         * factoryProvider12 through factoryProvider20 hold the wrapped worker factories created in
         * initialize3, one for each worker type named in the field's type.
         */
        private Provider<GetTaxRatesWorker.Factory> factoryProvider12;

        private Provider<GetActivityLevelsWorker.Factory> factoryProvider13;

        private Provider<GetApplicationMethodsWorker.Factory> factoryProvider14;

        private Provider<GetUnitConditionsWorker.Factory> factoryProvider15;

        private Provider<GetDilutionRatesWorker.Factory> factoryProvider16;

        private Provider<GetApplicationDevicesWorker.Factory> factoryProvider17;

        private Provider<GetTrapTypesWorker.Factory> factoryProvider18;

        private Provider<GetUnitTypesWorker.Factory> factoryProvider19;

        private Provider<GetLocationTypesWorker.Factory> factoryProvider20;

        /**
         * Unwrapped worker factories. Each one is passed to its matching Factory_Impl in
         * initialize3 and kept here as well.
         */
        private GetActivityLevelsWorker_Factory getActivityLevelsWorkerProvider;

        private GetApplicationDevicesWorker_Factory getApplicationDevicesWorkerProvider;

        private GetApplicationMethodsWorker_Factory getApplicationMethodsWorkerProvider;

        private GetDilutionRatesWorker_Factory getDilutionRatesWorkerProvider;

        private GetLocationTypesWorker_Factory getLocationTypesWorkerProvider;

        private GetPdfFormsTemplatesWorker_Factory getPdfFormsTemplatesWorkerProvider;

        private GetTaxRatesWorker_Factory getTaxRatesWorkerProvider;

        private GetTrapTypesWorker_Factory getTrapTypesWorkerProvider;

        private GetUnitConditionsWorker_Factory getUnitConditionsWorkerProvider;

        private GetUnitTypesWorker_Factory getUnitTypesWorkerProvider;

        private Provider<ApiUtils> provideApiErrorUtilsProvider;

        private Provider<AppDatabase> provideAppDatabaseProvider;

        private Provider<Retrofit> provideDefaultRetrofitProvider;

        private Provider<ServiceLocationApi> provideServiceLocationApiProvider;

        private Provider<ServiceLocationApiDataSource> provideServiceLocationApiRepositoryProvider;

        private Provider<ServiceLocationDao> provideServiceLocationDaoProvider;

        private Provider<TaxRatesApi> provideTaxRatesApiProvider;

        private Provider<TaxRatesApiDataSource> provideTaxRatesApiRepositoryProvider;

        private Provider<TaxRatesDbDataSource> provideTaxRatesDbRepositoryProvider;

        private Provider<WorkOrdersApiDataSource> provideWorkOrderRepositoryProvider;

        private Provider<WorkOrdersDbDataSource> provideWorkOrdersDbRepositoryProvider;

        private Provider<ServiceLocationDbDataSource> providesServiceLocationDbRepositoryProvider;

        private Provider<RxRouter> rxRouterProvider;

        /**
         * Every provider field read here but not assigned here (rxRouterProvider,
         * provideApiErrorUtilsProvider, provideDefaultRetrofitProvider, provideAppDatabaseProvider
         * and the tax rate and work order repository providers) must already be set when this
         * runs. Each create call receives the field's current value, so a field assigned later
         * never reaches a factory built here.
         */
        private void initialize3(final FieldworkModule fieldworkModuleParam,
                final AndroidModule androidModuleParam, final DataModule dataModuleParam,
                final ApiModule apiModuleParam, final RepositoryModule repositoryModuleParam,
                final DatabaseModule databaseModuleParam) {
            this.provideTaxRatesApiProvider = ApiModule_ProvideTaxRatesApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
            this.provideTaxRatesApiRepositoryProvider = RepositoryModule_ProvideTaxRatesApiRepositoryFactory.create(repositoryModuleParam, provideTaxRatesApiProvider);
            // Worker arguments keep one order: router, API error utils, database data source, then
            // API data source. Swapping the two data sources would mismatch their types, so the
            // order is fixed by the factory signature.
            this.getTaxRatesWorkerProvider = GetTaxRatesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideTaxRatesDbRepositoryProvider, provideTaxRatesApiRepositoryProvider);
            // Wraps the worker factory in a Provider of the worker's own Factory type. This
            // wrapper is what the factoryProviderNN field holds; the getXxxWorkerProvider field
            // keeps the unwrapped factory.
            this.factoryProvider12 = GetTaxRatesWorker_Factory_Impl.createFactoryProvider(getTaxRatesWorkerProvider);

            // The activity level, application method, unit condition, dilution rate and
            // application device workers all share the work order database and API data sources.
            this.getActivityLevelsWorkerProvider = GetActivityLevelsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider13 = GetActivityLevelsWorker_Factory_Impl.createFactoryProvider(getActivityLevelsWorkerProvider);

            this.getApplicationMethodsWorkerProvider = GetApplicationMethodsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider14 = GetApplicationMethodsWorker_Factory_Impl.createFactoryProvider(getApplicationMethodsWorkerProvider);

            this.getUnitConditionsWorkerProvider = GetUnitConditionsWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider15 = GetUnitConditionsWorker_Factory_Impl.createFactoryProvider(getUnitConditionsWorkerProvider);

            this.getDilutionRatesWorkerProvider = GetDilutionRatesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider16 = GetDilutionRatesWorker_Factory_Impl.createFactoryProvider(getDilutionRatesWorkerProvider);

            this.getApplicationDevicesWorkerProvider = GetApplicationDevicesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider17 = GetApplicationDevicesWorker_Factory_Impl.createFactoryProvider(getApplicationDevicesWorkerProvider);

            // The service location DAO and repository providers are built before the trap type and
            // unit type workers because those two factories take
            // providesServiceLocationDbRepositoryProvider as an argument. Moving these lines below
            // them would hand the factories a null provider.
            this.provideServiceLocationDaoProvider = DatabaseModule_ProvideServiceLocationDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider);
            this.providesServiceLocationDbRepositoryProvider = RepositoryModule_ProvidesServiceLocationDbRepositoryFactory.create(repositoryModuleParam, provideServiceLocationDaoProvider);

            // Also needed before the trap type and unit type workers. The service location API
            // rides on the same default Retrofit provider as the tax rates API.
            this.provideServiceLocationApiProvider = ApiModule_ProvideServiceLocationApiFactory.create(apiModuleParam, provideDefaultRetrofitProvider);
            this.provideServiceLocationApiRepositoryProvider = RepositoryModule_ProvideServiceLocationApiRepositoryFactory.create(repositoryModuleParam, provideServiceLocationApiProvider);

            // Trap types and unit types read from and fetch through the service location data
            // sources, not the work order ones.
            this.getTrapTypesWorkerProvider = GetTrapTypesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
            this.factoryProvider18 = GetTrapTypesWorker_Factory_Impl.createFactoryProvider(getTrapTypesWorkerProvider);

            this.getUnitTypesWorkerProvider = GetUnitTypesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideServiceLocationApiRepositoryProvider);
            this.factoryProvider19 = GetUnitTypesWorker_Factory_Impl.createFactoryProvider(getUnitTypesWorkerProvider);

            // Location types read from the service location database but fetch through the work order API
            this.getLocationTypesWorkerProvider = GetLocationTypesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, providesServiceLocationDbRepositoryProvider, provideWorkOrderRepositoryProvider);
            this.factoryProvider20 = GetLocationTypesWorker_Factory_Impl.createFactoryProvider(getLocationTypesWorkerProvider);

            // The PDF form templates worker uses the work order data sources. No factoryProviderNN
            // field is assigned for it in this method.
            this.getPdfFormsTemplatesWorkerProvider = GetPdfFormsTemplatesWorker_Factory.create(rxRouterProvider, provideApiErrorUtilsProvider, provideWorkOrdersDbRepositoryProvider, provideWorkOrderRepositoryProvider);
        }
    }
}
