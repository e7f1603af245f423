/*
 * Dagger Factory for the CoordinatesApi binding. Every get draws a Retrofit from its Provider and
 * lets the stored ApiModule build the proxy, so each call returns a separate instance.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.coordinates.CoordinatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCoordinatesApiFactory implements Factory<CoordinatesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCoordinatesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoordinatesApi get() {
    return provideCoordinatesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCoordinatesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCoordinatesApiFactory(module, retrofitProvider);
  }

  public static CoordinatesApi provideCoordinatesApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides lets the value through only when it is not null; a null from
    // provideCoordinatesApi ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoordinatesApi(retrofit));
  }
}
