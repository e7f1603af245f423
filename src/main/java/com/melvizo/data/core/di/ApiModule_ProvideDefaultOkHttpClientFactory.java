/*
 * Builds the OkHttpClient for injection from a Context and a HeaderInterceptor, each taken from
 * its own provider, by calling ApiModule.provideDefaultOkHttpClient; create() and the constructor
 * only store the module and providers.
 */
package com.melvizo.data.core.di;

import android.content.Context;

import com.melvizo.data.core.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ApiModule_ProvideDefaultOkHttpClientFactory(ApiModule module,
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context provider is read before the interceptor provider, and each call fetches both
    // again, since this class keeps no client.
    return provideDefaultOkHttpClient(module, contextProvider.get(), headerInterceptorProvider.get());
  }

  public static ApiModule_ProvideDefaultOkHttpClientFactory create(ApiModule module,
      Provider<Context> contextProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ApiModule_ProvideDefaultOkHttpClientFactory(module, contextProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(ApiModule instance, Context context, HeaderInterceptor headerInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(context, headerInterceptor));
  }
}
