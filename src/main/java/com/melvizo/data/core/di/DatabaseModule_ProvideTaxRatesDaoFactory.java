/*
 * Gives Dagger a TaxRatesDao: get() takes the AppDatabase from the stored provider and passes it,
 * with the stored DatabaseModule, to the static provideTaxRatesDao.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.tax_rates.TaxRatesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTaxRatesDaoFactory implements Factory<TaxRatesDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideTaxRatesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TaxRatesDao get() {
    return provideTaxRatesDao(module, appDatabaseProvider.get());
  }

  /**
   * create() does the same as the constructor and adds no checks of its own.
   */
  public static DatabaseModule_ProvideTaxRatesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideTaxRatesDaoFactory(module, appDatabaseProvider);
  }

  public static TaxRatesDao provideTaxRatesDao(DatabaseModule instance, AppDatabase appDatabase) {
    // The module method returns the database's taxRatesDao(); a null result here ends in a
    // NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxRatesDao(appDatabase));
  }
}
