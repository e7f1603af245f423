/*
 * Supplies TaxRatesApiRepository instances to the injector, building a new repository from the
 * provider's TaxRatesApi on each get. newInstance builds one directly from a given API object, and
 * create wraps a provider in a new factory.
 */
package com.melvizo.data.tax_rates;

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

  public static TaxRatesApiRepository newInstance(TaxRatesApi taxRatesApi) {
    return new TaxRatesApiRepository(taxRatesApi);
  }
}
