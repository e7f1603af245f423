/*
 * Provides WorkOrdersDao to Dagger: the factory keeps the module and a Provider<AppDatabase> that
 * it uses only on demand, and get() feeds the provider's database into the static
 * provideWorkOrdersDao.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.workorders.WorkOrdersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWorkOrdersDaoFactory implements Factory<WorkOrdersDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWorkOrdersDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WorkOrdersDao get() {
    // The database is resolved here rather than in the constructor, so constructing this factory
    // alone never builds the database.
    return provideWorkOrdersDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWorkOrdersDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWorkOrdersDaoFactory(module, appDatabaseProvider);
  }

  public static WorkOrdersDao provideWorkOrdersDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null DAO from DatabaseModule ends in a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrdersDao(appDatabase));
  }
}
