/*
 * Dagger Factory for the AgreementsApi binding. Each get pulls a Retrofit from its Provider and
 * passes it, with the stored ApiModule, to provideAgreementApi, so every call yields a new proxy.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.agreements.AgreementsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAgreementApiFactory implements Factory<AgreementsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAgreementApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreementsApi get() {
    return provideAgreementApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAgreementApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAgreementApiFactory(module, retrofitProvider);
  }

  public static AgreementsApi provideAgreementApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since that method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementApi(retrofit));
  }
}
