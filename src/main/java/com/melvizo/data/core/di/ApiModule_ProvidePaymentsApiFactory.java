/*
 * Produces a PaymentsApi for injection from a Retrofit obtained through its provider, calling
 * ApiModule.providePaymentsApi via the static helper.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.payments.PaymentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    // A fresh Retrofit lookup and module call happen on each get(); this class holds only the
    // module and the provider.
    return providePaymentsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentsApiFactory(module, retrofitProvider);
  }

  public static PaymentsApi providePaymentsApi(ApiModule instance, Retrofit retrofit) {
    // Null from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApi(retrofit));
  }
}
