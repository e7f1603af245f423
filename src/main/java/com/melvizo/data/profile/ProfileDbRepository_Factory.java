/*
 * Dagger factory that builds a ProfileDbRepository from a ProfileDao provider and an AppDatabase
 * provider. Each get asks both providers and creates a new repository. create keeps the providers,
 * while newInstance takes ready instances.
 */
package com.melvizo.data.profile;

import com.melvizo.data.core.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDbRepository_Factory implements Factory<ProfileDbRepository> {
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ProfileDbRepository_Factory(
      Provider<ProfileDao> profileDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProfileDbRepository get() {
    // Both providers are queried on every call, the DAO first and then the database.
    return newInstance(profileDaoProvider.get(), appDatabaseProvider.get());
  }

  public static ProfileDbRepository_Factory create(
      Provider<ProfileDao> profileDaoProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ProfileDbRepository_Factory(profileDaoProvider, appDatabaseProvider);
  }

  public static ProfileDbRepository newInstance(ProfileDao profileDao, AppDatabase appDatabase) {
    return new ProfileDbRepository(profileDao, appDatabase);
  }
}
