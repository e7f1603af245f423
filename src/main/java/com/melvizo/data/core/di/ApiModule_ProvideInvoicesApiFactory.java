/*
 * Provides an InvoicesApi for injection: each get() pulls a Retrofit from the provider and passes
 * it to ApiModule.provideInvoicesApi, storing nothing between calls.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.invoices.InvoicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInvoicesApiFactory implements Factory<InvoicesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideInvoicesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoicesApi get() {
    return provideInvoicesApi(module, retrofitProvider.get());
  }

  /**
   * create() is the same as the constructor; neither touches the provider until get() runs.
   */
  public static ApiModule_ProvideInvoicesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideInvoicesApiFactory(module, retrofitProvider);
  }

  public static InvoicesApi provideInvoicesApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides makes a null module result fail at once with a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesApi(retrofit));
  }
}
