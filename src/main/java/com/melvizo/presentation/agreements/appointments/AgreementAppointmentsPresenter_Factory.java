package com.melvizo.presentation.agreements.appointments;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AgreementAppointmentsPresenter from providers of its three data sources. Every get()
 * constructs a new presenter.
 */
public final class AgreementAppointmentsPresenter_Factory implements Factory<AgreementAppointmentsPresenter> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider;

  public AgreementAppointmentsPresenter_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.taxRatesApiDataSourceProvider = taxRatesApiDataSourceProvider;
  }

  @Override
  public AgreementAppointmentsPresenter get() {
    // Providers are resolved on each get(), not when the factory is created, so dependencies are
    // looked up only when a presenter is needed.
    return newInstance(agreementsRepositoryProvider.get(), customersApiDataSourceProvider.get(), taxRatesApiDataSourceProvider.get());
  }

  public static AgreementAppointmentsPresenter_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider) {
    return new AgreementAppointmentsPresenter_Factory(agreementsRepositoryProvider, customersApiDataSourceProvider, taxRatesApiDataSourceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. The
   * argument order must match the presenter's constructor.
   */
  public static AgreementAppointmentsPresenter newInstance(
      AgreementsRepository agreementsRepository, CustomersApiDataSource customersApiDataSource,
      TaxRatesApiDataSource taxRatesApiDataSource) {
    return new AgreementAppointmentsPresenter(agreementsRepository, customersApiDataSource, taxRatesApiDataSource);
  }
}
