/*
 * Creates GetTaxRatesUseCase objects for dependency injection. The factory keeps a provider of the
 * API source, get pulls a source from it on each call and passes it to newInstance, and the static
 * create and newInstance let callers build either the factory or the use case directly.
 */
package com.melvizo.presentation.tax_rates;

import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaxRatesUseCase_Factory implements Factory<GetTaxRatesUseCase> {
  private final Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider;

  public GetTaxRatesUseCase_Factory(Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider) {
    this.taxRatesApiDataSourceProvider = taxRatesApiDataSourceProvider;
  }

  @Override
  public GetTaxRatesUseCase get() {
    return newInstance(taxRatesApiDataSourceProvider.get());
  }

  public static GetTaxRatesUseCase_Factory create(
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider) {
    return new GetTaxRatesUseCase_Factory(taxRatesApiDataSourceProvider);
  }

  public static GetTaxRatesUseCase newInstance(TaxRatesApiDataSource taxRatesApiDataSource) {
    return new GetTaxRatesUseCase(taxRatesApiDataSource);
  }
}
