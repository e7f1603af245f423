/*
 * Implements Dagger's Factory for AddCustomerPresenter. It holds one Provider per constructor
 * dependency, and each get() pulls a value from every provider and passes them in constructor
 * order to newInstance, which calls the presenter constructor. The static create method builds the
 * factory from the four providers, while newInstance builds a presenter directly from dependencies
 * that are already resolved.
 */
package com.melvizo.presentation.customers;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.tags.TagsApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCustomerPresenter_Factory implements Factory<AddCustomerPresenter> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider;

  private final Provider<TagsApiDataSource> tagsApiDataSourceProvider;

  private final Provider<ServiceTechniciansApiDataSource> serviceTechniciansApiDataSourceProvider;

  public AddCustomerPresenter_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<TagsApiDataSource> tagsApiDataSourceProvider,
      Provider<ServiceTechniciansApiDataSource> serviceTechniciansApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.taxRatesApiDataSourceProvider = taxRatesApiDataSourceProvider;
    this.tagsApiDataSourceProvider = tagsApiDataSourceProvider;
    this.serviceTechniciansApiDataSourceProvider = serviceTechniciansApiDataSourceProvider;
  }

  // Each call asks all four providers for a value and returns a new presenter, so repeated calls
  // never share a presenter instance.
  @Override
  public AddCustomerPresenter get() {
    return newInstance(customersApiDataSourceProvider.get(), taxRatesApiDataSourceProvider.get(), tagsApiDataSourceProvider.get(), serviceTechniciansApiDataSourceProvider.get());
  }

  // Takes the providers in the same order as the constructor and keeps them unresolved until get()
  // runs.
  public static AddCustomerPresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<TagsApiDataSource> tagsApiDataSourceProvider,
      Provider<ServiceTechniciansApiDataSource> serviceTechniciansApiDataSourceProvider) {
    return new AddCustomerPresenter_Factory(customersApiDataSourceProvider, taxRatesApiDataSourceProvider, tagsApiDataSourceProvider, serviceTechniciansApiDataSourceProvider);
  }

  // Argument order must match the AddCustomerPresenter constructor: customers, tax rates, tags,
  // technicians.
  public static AddCustomerPresenter newInstance(CustomersApiDataSource customersApiDataSource,
      TaxRatesApiDataSource taxRatesApiDataSource, TagsApiDataSource tagsApiDataSource,
      ServiceTechniciansApiDataSource serviceTechniciansApiRepository) {
    return new AddCustomerPresenter(customersApiDataSource, taxRatesApiDataSource, tagsApiDataSource, serviceTechniciansApiRepository);
  }
}
