/*
 * Supplies LineItemsDao to Dagger by resolving the AppDatabase through the held provider and
 * passing it to DatabaseModule.provideLineItemsDao. get() and the static helper share that route,
 * and the helper rejects a null DAO with a NullPointerException.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.line_items.LineItemsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLineItemsDaoFactory implements Factory<LineItemsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLineItemsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LineItemsDao get() {
    // The database is fetched on each call rather than at construction, so building this factory
    // never triggers provideAppDatabase.
    return provideLineItemsDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLineItemsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLineItemsDaoFactory(module, appDatabaseProvider);
  }

  public static LineItemsDao provideLineItemsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLineItemsDao(appDatabase));
  }
}
