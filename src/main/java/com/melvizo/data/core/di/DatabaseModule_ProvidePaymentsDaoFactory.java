/*
 * Produces PaymentsDao for Dagger from the @Singleton AppDatabase: get() pulls the database from
 * its provider and hands it, with the module, to the static providePaymentsDao, which calls
 * DatabaseModule.providePaymentsDao and so the database's paymentDao() accessor.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.payments.PaymentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePaymentsDaoFactory implements Factory<PaymentsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidePaymentsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentsDao get() {
    return providePaymentsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidePaymentsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidePaymentsDaoFactory(module, appDatabaseProvider);
  }

  public static PaymentsDao providePaymentsDao(DatabaseModule instance, AppDatabase appDatabase) {
    // A null DAO from the module stops here with a NullPointerException; the static form lets a
    // caller supply the module and the database directly, without a factory.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsDao(appDatabase));
  }
}
