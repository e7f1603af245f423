/*
 * Builds PhotoManager objects for Dagger from four providers: a Context, the work-order photo API
 * and database sources, and the profile database source. The providers are only stored until get()
 * runs. get() then asks each one for a value and passes the four values, in that order, through
 * newInstance to the PhotoManager constructor.
 */
package com.melvizo.data.utils;

import android.content.Context;

import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoManager_Factory implements Factory<PhotoManager> {
  /**
   * The provider is kept instead of its value, so the instance handed over depends on that
   * provider's scoping at the moment get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider;

  private final Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider;

  private final Provider<ProfileDbDataSource> profileDbDataSourceProvider;

  public PhotoManager_Factory(Provider<Context> contextProvider,
      Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider,
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider,
      Provider<ProfileDbDataSource> profileDbDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.photoApiDataSourceProvider = photoApiDataSourceProvider;
    this.photoDbDataSourceProvider = photoDbDataSourceProvider;
    this.profileDbDataSourceProvider = profileDbDataSourceProvider;
  }

  /**
   * Builds a new PhotoManager on every call; reuse can only come from the providers or the
   * component's scoping.
   */
  @Override
  public PhotoManager get() {
    return newInstance(contextProvider.get(), photoApiDataSourceProvider.get(), photoDbDataSourceProvider.get(), profileDbDataSourceProvider.get());
  }

  /**
   * Only wraps the four providers; none of them is queried until get().
   */
  public static PhotoManager_Factory create(Provider<Context> contextProvider,
      Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider,
      Provider<WorkOrdersPhotoDbDataSource> photoDbDataSourceProvider,
      Provider<ProfileDbDataSource> profileDbDataSourceProvider) {
    return new PhotoManager_Factory(contextProvider, photoApiDataSourceProvider, photoDbDataSourceProvider, profileDbDataSourceProvider);
  }

  /**
   * Builds directly from values already at hand, skipping the providers.
   */
  public static PhotoManager newInstance(Context context,
      WorkOrdersPhotoApiDataSource photoApiDataSource,
      WorkOrdersPhotoDbDataSource photoDbDataSource, ProfileDbDataSource profileDbDataSource) {
    return new PhotoManager(context, photoApiDataSource, photoDbDataSource, profileDbDataSource);
  }
}
