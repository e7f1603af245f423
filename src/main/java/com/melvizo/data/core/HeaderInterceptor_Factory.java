/*
 * Dagger Factory for HeaderInterceptor, holding Providers of the profile data source and of the
 * Context rather than the objects themselves. Each get pulls both values, in that order, and
 * builds a new HeaderInterceptor, so nothing is kept between calls. newInstance does the same
 * construction from values the caller already has, and create only wraps the two Providers.
 */
package com.melvizo.data.core;

import android.content.Context;

import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<Context> contextProvider;

  public HeaderInterceptor_Factory(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<Context> contextProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(profileDbRepositoryProvider.get(), contextProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<Context> contextProvider) {
    return new HeaderInterceptor_Factory(profileDbRepositoryProvider, contextProvider);
  }

  public static HeaderInterceptor newInstance(ProfileDbDataSource profileDbRepository,
      Context context) {
    return new HeaderInterceptor(profileDbRepository, context);
  }
}
