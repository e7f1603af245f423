/*
 * Creates AddEditServiceLocationPresenter instances for Dagger from providers of the tax rate,
 * customer and technician data sources. get() resolves each provider on every call and passes the
 * values to newInstance, which calls the injected constructor. create() builds a factory from a
 * set of providers without resolving them.
 */
package com.melvizo.presentation.service_locations;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditServiceLocationPresenter_Factory implements Factory<AddEditServiceLocationPresenter> {
  private final Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider;

  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  /**
   * Supplies the ServiceTechniciansApiDataSource that becomes the presenter's third constructor
   * argument, stored there as techniciansApiRepository.
   */
  private final Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider;

  public AddEditServiceLocationPresenter_Factory(
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    this.taxRatesApiDataSourceProvider = taxRatesApiDataSourceProvider;
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.techniciansApiRepositoryProvider = techniciansApiRepositoryProvider;
  }

  @Override
  public AddEditServiceLocationPresenter get() {
    // Each call yields a new presenter with freshly resolved data sources. Presenter state such as
    // the view and disposables is therefore never shared between results of get().
    return newInstance(taxRatesApiDataSourceProvider.get(), customersApiDataSourceProvider.get(), techniciansApiRepositoryProvider.get());
  }

  public static AddEditServiceLocationPresenter_Factory create(
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    return new AddEditServiceLocationPresenter_Factory(taxRatesApiDataSourceProvider, customersApiDataSourceProvider, techniciansApiRepositoryProvider);
  }

  /**
   * Arguments follow the presenter constructor's order: tax rates, customers, then technicians.
   */
  public static AddEditServiceLocationPresenter newInstance(
      TaxRatesApiDataSource taxRatesApiDataSource, CustomersApiDataSource customersApiDataSource,
      ServiceTechniciansApiDataSource techniciansApiRepository) {
    return new AddEditServiceLocationPresenter(taxRatesApiDataSource, customersApiDataSource, techniciansApiRepository);
  }
}
