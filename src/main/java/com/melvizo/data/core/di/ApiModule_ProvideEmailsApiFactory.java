/*
 * Supplies an EmailsApi to injection sites by handing a Retrofit from its provider to
 * ApiModule.provideEmailsApi; the static provideEmailsApi lets callers do the same with their own
 * module and Retrofit.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.emails.EmailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEmailsApiFactory implements Factory<EmailsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEmailsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailsApi get() {
    return provideEmailsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEmailsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEmailsApiFactory(module, retrofitProvider);
  }

  public static EmailsApi provideEmailsApi(ApiModule instance, Retrofit retrofit) {
    // The module result is checked for null, so a null EmailsApi fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailsApi(retrofit));
  }
}
