/*
 * Resolves a ManualWorkRequestDao for Dagger: the AppDatabase comes from the injected provider,
 * and DatabaseModule.provideManualWorkRequestDao then turns it into the DAO.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideManualWorkRequestDaoFactory implements Factory<ManualWorkRequestDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideManualWorkRequestDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ManualWorkRequestDao get() {
    // The binding is unscoped: each get() asks the provider for the database and calls the module
    // again, so any reuse of the DAO depends on AppDatabase's accessor.
    return provideManualWorkRequestDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideManualWorkRequestDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideManualWorkRequestDaoFactory(module, appDatabaseProvider);
  }

  public static ManualWorkRequestDao provideManualWorkRequestDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, instead
    // of passing null on to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideManualWorkRequestDao(appDatabase));
  }
}
