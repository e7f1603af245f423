/*
 * Supplies a TaxRatesApi by passing a Retrofit from the provider to ApiModule.provideTaxRatesApi;
 * the static helper lets code outside injection get the same result from a module and Retrofit it
 * already has.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.tax_rates.TaxRatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTaxRatesApiFactory implements Factory<TaxRatesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTaxRatesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxRatesApi get() {
    return provideTaxRatesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTaxRatesApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTaxRatesApiFactory(module, retrofitProvider);
  }

  public static TaxRatesApi provideTaxRatesApi(ApiModule instance, Retrofit retrofit) {
    // The null check makes a module that returns null fail with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxRatesApi(retrofit));
  }
}
