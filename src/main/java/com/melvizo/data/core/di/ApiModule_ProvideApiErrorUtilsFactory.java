/*
 * Dagger Factory for ApiUtils. get asks its Provider for a Retrofit on every call and passes it,
 * with the held ApiModule, to provideApiErrorUtils, which builds a new ApiUtils each time.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.utils.ApiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiErrorUtilsFactory implements Factory<ApiUtils> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiErrorUtilsFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiUtils get() {
    return provideApiErrorUtils(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideApiErrorUtilsFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiErrorUtilsFactory(module, retrofitProvider);
  }

  public static ApiUtils provideApiErrorUtils(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApiErrorUtils(retrofit));
  }
}
