/*
 * Builds the Retrofit for injection by passing a Gson and an OkHttpClient, each taken from its
 * provider, to ApiModule.provideDefaultRetrofit.
 */
package com.melvizo.data.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDefaultRetrofitFactory(ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is fetched before the client on every call; no Retrofit is kept, so repeated get()
    // calls reach the module each time.
    return provideDefaultRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDefaultRetrofitFactory create(ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDefaultRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideDefaultRetrofit(ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRetrofit(gson, okHttpClient));
  }
}
