/*
 * Supplies an AbstractPhotoManager for injection by fetching a PhotoManager from its provider and
 * passing it to DataModule.providePhotoManager, which returns that same object, so get() yields
 * the PhotoManager typed as AbstractPhotoManager.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.utils.AbstractPhotoManager;
import com.melvizo.data.utils.PhotoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePhotoManagerFactory implements Factory<AbstractPhotoManager> {
  private final DataModule module;

  private final Provider<PhotoManager> photoManagerProvider;

  public DataModule_ProvidePhotoManagerFactory(DataModule module,
      Provider<PhotoManager> photoManagerProvider) {
    this.module = module;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public AbstractPhotoManager get() {
    // The PhotoManager provider is consulted on every call; whether the object is shared depends
    // on that provider, not on this class.
    return providePhotoManager(module, photoManagerProvider.get());
  }

  public static DataModule_ProvidePhotoManagerFactory create(DataModule module,
      Provider<PhotoManager> photoManagerProvider) {
    return new DataModule_ProvidePhotoManagerFactory(module, photoManagerProvider);
  }

  public static AbstractPhotoManager providePhotoManager(DataModule instance, PhotoManager photoManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePhotoManager(photoManager));
  }
}
