/*
 * Bridges DatabaseModule.provideServiceLocationDao into Dagger's Factory interface. The factory
 * holds the module and a Provider<AppDatabase>; get() resolves the database, and the static helper
 * then asks the module for the DAO and rejects null.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.service_locations.ServiceLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideServiceLocationDaoFactory implements Factory<ServiceLocationDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideServiceLocationDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ServiceLocationDao get() {
    // The provider is consulted on each call, and because AppDatabase is @Singleton in
    // DatabaseModule, the component hands back the same database each time.
    return provideServiceLocationDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideServiceLocationDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideServiceLocationDaoFactory(module, appDatabaseProvider);
  }

  public static ServiceLocationDao provideServiceLocationDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceLocationDao(appDatabase));
  }
}
