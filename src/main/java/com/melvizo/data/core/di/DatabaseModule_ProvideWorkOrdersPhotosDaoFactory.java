/*
 * Supplies WorkOrdersPhotosDao to Dagger from the shared AppDatabase. The database comes from the
 * held provider on each get(), and the static helper calls
 * DatabaseModule.provideWorkOrdersPhotosDao, which returns the database's workOrdersPhotosDao().
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.data.workorders.photos.WorkOrdersPhotosDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWorkOrdersPhotosDaoFactory implements Factory<WorkOrdersPhotosDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideWorkOrdersPhotosDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WorkOrdersPhotosDao get() {
    // Nothing is cached in the factory, so each call reruns both the provider and the module
    // method.
    return provideWorkOrdersPhotosDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWorkOrdersPhotosDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideWorkOrdersPhotosDaoFactory(module, appDatabaseProvider);
  }

  public static WorkOrdersPhotosDao provideWorkOrdersPhotosDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrdersPhotosDao(appDatabase));
  }
}
