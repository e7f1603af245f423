/*
 * Builds the CustomersApi for injection: get() takes a Retrofit from its provider and hands it to
 * ApiModule.provideCustomersApi through the static helper, which callers can also use directly
 * with their own module and Retrofit.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.customers.CustomersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCustomersApiFactory implements Factory<CustomersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCustomersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomersApi get() {
    // Nothing is cached here, so each call asks the provider again and reruns the module method.
    return provideCustomersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCustomersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCustomersApiFactory(module, retrofitProvider);
  }

  public static CustomersApi provideCustomersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomersApi(retrofit));
  }
}
