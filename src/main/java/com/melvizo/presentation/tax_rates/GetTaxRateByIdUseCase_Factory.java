/*
 * Builds GetTaxRateByIdUseCase for dependency injection from two providers, one for the API source
 * and one for the database source. create only stores the providers; get asks each provider for an
 * instance on every call and hands both to newInstance, which calls the constructor and so yields
 * a fresh use case each time.
 */
package com.melvizo.presentation.tax_rates;

import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaxRateByIdUseCase_Factory implements Factory<GetTaxRateByIdUseCase> {
  private final Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider;

  private final Provider<TaxRatesDbDataSource> taxRatesDbDataSourceProvider;

  public GetTaxRateByIdUseCase_Factory(
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<TaxRatesDbDataSource> taxRatesDbDataSourceProvider) {
    this.taxRatesApiDataSourceProvider = taxRatesApiDataSourceProvider;
    this.taxRatesDbDataSourceProvider = taxRatesDbDataSourceProvider;
  }

  @Override
  public GetTaxRateByIdUseCase get() {
    // The API source goes first and the database source second, matching the constructor's
    // parameter order.
    return newInstance(taxRatesApiDataSourceProvider.get(), taxRatesDbDataSourceProvider.get());
  }

  public static GetTaxRateByIdUseCase_Factory create(
      Provider<TaxRatesApiDataSource> taxRatesApiDataSourceProvider,
      Provider<TaxRatesDbDataSource> taxRatesDbDataSourceProvider) {
    return new GetTaxRateByIdUseCase_Factory(taxRatesApiDataSourceProvider, taxRatesDbDataSourceProvider);
  }

  public static GetTaxRateByIdUseCase newInstance(TaxRatesApiDataSource taxRatesApiDataSource,
      TaxRatesDbDataSource taxRatesDbDataSource) {
    return new GetTaxRateByIdUseCase(taxRatesApiDataSource, taxRatesDbDataSource);
  }
}
