/*
 * Provides the TaxRatesDbDataSource by taking a TaxRatesDao from daoProvider in get() and passing
 * it to RepositoryModule.provideTaxRatesDbRepository, so the data source is built on top of that
 * DAO.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.tax_rates.TaxRatesDao;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTaxRatesDbRepositoryFactory implements Factory<TaxRatesDbDataSource> {
  private final RepositoryModule module;

  private final Provider<TaxRatesDao> daoProvider;

  public RepositoryModule_ProvideTaxRatesDbRepositoryFactory(RepositoryModule module,
      Provider<TaxRatesDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public TaxRatesDbDataSource get() {
    // The DAO is looked up only when get() runs, never in the constructor.
    return provideTaxRatesDbRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideTaxRatesDbRepositoryFactory create(RepositoryModule module,
      Provider<TaxRatesDao> daoProvider) {
    return new RepositoryModule_ProvideTaxRatesDbRepositoryFactory(module, daoProvider);
  }

  public static TaxRatesDbDataSource provideTaxRatesDbRepository(RepositoryModule instance, TaxRatesDao dao) {
    // A null data source from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxRatesDbRepository(dao));
  }
}
