/*
 * Supplies a LineItemsApi by asking the Retrofit provider for an instance and handing it to
 * ApiModule.provideLineItemsApi; the static helper is the single path that both get() and outside
 * callers use.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.line_items.LineItemsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLineItemsApiFactory implements Factory<LineItemsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLineItemsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LineItemsApi get() {
    // The Retrofit provider is read on every call, so this class keeps no LineItemsApi.
    return provideLineItemsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLineItemsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLineItemsApiFactory(module, retrofitProvider);
  }

  public static LineItemsApi provideLineItemsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLineItemsApi(retrofit));
  }
}
