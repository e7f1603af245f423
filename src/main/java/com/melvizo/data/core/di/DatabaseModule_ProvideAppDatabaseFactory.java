/*
 * Supplies the AppDatabase by passing a Context from its provider to
 * DatabaseModule.provideAppDatabase, through a static helper that refuses a null database.
 */
package com.melvizo.data.core.di;

import android.content.Context;

import com.melvizo.data.core.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    // This class keeps no database itself; each get() asks the provider for a context and calls
    // the module again.
    return provideAppDatabase(module, appContextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, Context appContext) {
    // A null database from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
