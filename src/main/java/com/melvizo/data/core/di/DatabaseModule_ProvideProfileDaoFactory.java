/*
 * Supplies ProfileDao to Dagger: create() or the constructor captures the module and a database
 * provider, and each get() resolves the database and then delegates to the static
 * provideProfileDao.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.profile.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideProfileDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfileDao get() {
    // Nothing is cached, so a second get() repeats both steps.
    return provideProfileDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideProfileDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideProfileDaoFactory(module, appDatabaseProvider);
  }

  public static ProfileDao provideProfileDao(DatabaseModule instance, AppDatabase appDatabase) {
    // Any null coming back from DatabaseModule.provideProfileDao raises NullPointerException here,
    // so injection sites never receive a null ProfileDao.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileDao(appDatabase));
  }
}
