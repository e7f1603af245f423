/*
 * Creates TaxRatesDbRepository instances for injection, resolving a TaxRatesDao from its provider
 * on each get so every call returns a new repository. newInstance builds one from a given DAO, and
 * create wraps a provider.
 */
package com.melvizo.data.tax_rates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxRatesDbRepository_Factory implements Factory<TaxRatesDbRepository> {
  private final Provider<TaxRatesDao> daoProvider;

  public TaxRatesDbRepository_Factory(Provider<TaxRatesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TaxRatesDbRepository get() {
    return newInstance(daoProvider.get());
  }

  public static TaxRatesDbRepository_Factory create(Provider<TaxRatesDao> daoProvider) {
    return new TaxRatesDbRepository_Factory(daoProvider);
  }

  public static TaxRatesDbRepository newInstance(TaxRatesDao dao) {
    return new TaxRatesDbRepository(dao);
  }
}
