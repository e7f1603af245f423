/*
 * Supplies AddEstimatePresenter instances through Dagger's Factory interface. The factory holds
 * one Provider for each of the five constructor dependencies. get() asks every provider for a
 * value and passes them to newInstance, which calls the presenter's constructor. create wraps a
 * set of providers in a new factory.
 */
package com.melvizo.presentation.estimates;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEstimatePresenter_Factory implements Factory<AddEstimatePresenter> {
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  private final Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider;

  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider;

  public AddEstimatePresenter_Factory(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider,
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
    this.taxRatesApiDataSourceProvider = taxRatesApiDataSourceProvider;
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.techniciansApiRepositoryProvider = techniciansApiRepositoryProvider;
  }

  @Override
  public AddEstimatePresenter get() {
    // Each call to get() builds a new presenter. Whether the dependencies are shared between calls
    // depends only on what each Provider returns.
    return newInstance(estimatesApiDataSourceProvider.get(), taxRatesApiDataSourceProvider.get(), customersApiDataSourceProvider.get(), rolesManagerProvider.get(), techniciansApiRepositoryProvider.get());
  }

  public static AddEstimatePresenter_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider,
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    // A static entry point that takes the same five providers as the constructor, in the same
    // order.
    return new AddEstimatePresenter_Factory(estimatesApiDataSourceProvider, taxRatesApiDataSourceProvider, customersApiDataSourceProvider, rolesManagerProvider, techniciansApiRepositoryProvider);
  }

  /**
   * The parameter order must match the AddEstimatePresenter constructor: estimates, tax rates,
   * customers, roles, technicians. Arguments of different types would not compile, but this keeps
   * the mapping readable.
   */
  public static AddEstimatePresenter newInstance(EstimatesApiDataSource estimatesApiDataSource,
      TaxRatesApiDataSource taxRatesApiDataSource, CustomersApiDataSource customersApiDataSource,
      RolesManager rolesManager, ServiceTechniciansApiDataSource techniciansApiRepository) {
    return new AddEstimatePresenter(estimatesApiDataSource, taxRatesApiDataSource, customersApiDataSource, rolesManager, techniciansApiRepository);
  }
}
