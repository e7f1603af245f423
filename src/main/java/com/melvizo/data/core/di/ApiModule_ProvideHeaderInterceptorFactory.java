/*
 * Supplies the HeaderInterceptor by taking a ProfileDbDataSource and a Context from their
 * providers and passing both to ApiModule.provideHeaderInterceptor, via the static helper that
 * also rejects a null result.
 */
package com.melvizo.data.core.di;

import android.content.Context;

import com.melvizo.data.core.HeaderInterceptor;
import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final ApiModule module;

  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideHeaderInterceptorFactory(ApiModule module,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The profile source is fetched before the context on each call, and a new interceptor is
    // requested every time because none is stored here.
    return provideHeaderInterceptor(module, profileDbRepositoryProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideHeaderInterceptorFactory create(ApiModule module,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideHeaderInterceptorFactory(module, profileDbRepositoryProvider, contextProvider);
  }

  public static HeaderInterceptor provideHeaderInterceptor(ApiModule instance, ProfileDbDataSource profileDbRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(profileDbRepository, context));
  }
}
