/*
 * Supplies TaxRatesDbRepository to Dagger. Each get() call pulls a TaxRatesDao from the held
 * provider and builds a new repository. The static create and newInstance methods offer the same
 * two steps without a factory instance.
 */
package com.melvizo.data.taxrates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxRatesDbRepository_Factory implements Factory<TaxRatesDbRepository> {
  private final Provider<TaxRatesDao> daoProvider;

  public TaxRatesDbRepository_Factory(Provider<TaxRatesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TaxRatesDbRepository get() {
    // No scoping is applied here, so every call yields a distinct repository.
    return newInstance(daoProvider.get());
  }

  public static TaxRatesDbRepository_Factory create(Provider<TaxRatesDao> daoProvider) {
    return new TaxRatesDbRepository_Factory(daoProvider);
  }

  public static TaxRatesDbRepository newInstance(TaxRatesDao dao) {
    return new TaxRatesDbRepository(dao);
  }
}
