/*
 * Yields ServiceTechnicianDao for Dagger by chaining the AppDatabase provider into
 * DatabaseModule.provideServiceTechnicianDao.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.service_technicians.ServiceTechnicianDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideServiceTechnicianDaoFactory implements Factory<ServiceTechnicianDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The constructor only stores its arguments; neither the module nor the provider is invoked
   * until get().
   */
  public DatabaseModule_ProvideServiceTechnicianDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ServiceTechnicianDao get() {
    // The database is resolved before the module call because the module method takes it as its
    // argument, and each call repeats both steps.
    return provideServiceTechnicianDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideServiceTechnicianDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideServiceTechnicianDaoFactory(module, appDatabaseProvider);
  }

  public static ServiceTechnicianDao provideServiceTechnicianDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // A null result from the module throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTechnicianDao(appDatabase));
  }
}
