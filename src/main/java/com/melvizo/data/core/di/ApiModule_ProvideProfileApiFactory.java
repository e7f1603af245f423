/*
 * Supplies a ProfileApi by passing a Retrofit from the provider to ApiModule.provideProfileApi;
 * the profile api repository factory takes a ProfileApi provider as its input.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.profile.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Each call reads the provider again and asks the module for a new result; nothing is kept
    // here.
    return provideProfileApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideProfileApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileApiFactory(module, retrofitProvider);
  }

  public static ProfileApi provideProfileApi(ApiModule instance, Retrofit retrofit) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
  }
}
