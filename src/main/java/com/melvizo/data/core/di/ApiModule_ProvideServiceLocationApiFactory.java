/*
 * Supplies a ServiceLocationApi to injection sites: get() draws a Retrofit from the provider and
 * passes it to ApiModule.provideServiceLocationApi through the static helper.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.service_locations.ServiceLocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideServiceLocationApiFactory implements Factory<ServiceLocationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideServiceLocationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceLocationApi get() {
    // No instance is held between calls, so repeated get() calls repeat both the provider lookup
    // and the module call.
    return provideServiceLocationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideServiceLocationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideServiceLocationApiFactory(module, retrofitProvider);
  }

  public static ServiceLocationApi provideServiceLocationApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceLocationApi(retrofit));
  }
}
