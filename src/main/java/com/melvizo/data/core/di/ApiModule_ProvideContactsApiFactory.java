/*
 * Dagger Factory for ContactsApi. Each get fetches a Retrofit from its Provider and calls the held
 * ApiModule's provideContactsApi, returning a new proxy per call.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.contacts.ContactsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactsApiFactory implements Factory<ContactsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsApi get() {
    return provideContactsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContactsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactsApiFactory(module, retrofitProvider);
  }

  public static ContactsApi provideContactsApi(ApiModule instance, Retrofit retrofit) {
    // The module method is not marked nullable, so checkNotNullFromProvides turns a null result
    // into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsApi(retrofit));
  }
}
