/*
 * Produces an EstimateApi on request: get() reads a Retrofit from the provider and calls
 * ApiModule.provideEstimateApi through the static helper, keeping no instance between calls.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.estimates.EstimateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEstimateApiFactory implements Factory<EstimateApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEstimateApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EstimateApi get() {
    return provideEstimateApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEstimateApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // create() only wraps the arguments; nothing is built until get() runs.
    return new ApiModule_ProvideEstimateApiFactory(module, retrofitProvider);
  }

  public static EstimateApi provideEstimateApi(ApiModule instance, Retrofit retrofit) {
    // Null from the module raises a NullPointerException here instead of reaching the caller as an
    // EstimateApi.
    return Preconditions.checkNotNullFromProvides(instance.provideEstimateApi(retrofit));
  }
}
