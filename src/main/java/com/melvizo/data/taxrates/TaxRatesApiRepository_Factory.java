/*
 * Creates TaxRatesApiRepository instances for injection. Each get call resolves a TaxRatesApi from
 * the provider and constructs a new repository around it.
 */
package com.melvizo.data.taxrates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxRatesApiRepository_Factory implements Factory<TaxRatesApiRepository> {
  private final Provider<TaxRatesApi> taxRatesApiProvider;

  public TaxRatesApiRepository_Factory(Provider<TaxRatesApi> taxRatesApiProvider) {
    this.taxRatesApiProvider = taxRatesApiProvider;
  }

  @Override
  public TaxRatesApiRepository get() {
    return newInstance(taxRatesApiProvider.get());
  }

  public static TaxRatesApiRepository_Factory create(Provider<TaxRatesApi> taxRatesApiProvider) {
    return new TaxRatesApiRepository_Factory(taxRatesApiProvider);
  }

  /**
   * Takes an already resolved TaxRatesApi, and get delegates here.
   */
  public static TaxRatesApiRepository newInstance(TaxRatesApi taxRatesApi) {
    return new TaxRatesApiRepository(taxRatesApi);
  }
}
