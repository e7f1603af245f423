/*
 * Supplies a TagsApi for injection by calling ApiModule.provideTagsApi with a Retrofit taken from
 * the provider each time get() runs.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.customers.tags.TagsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTagsApiFactory implements Factory<TagsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTagsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagsApi get() {
    return provideTagsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTagsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // create() builds only the factory; no Retrofit is requested until get() runs.
    return new ApiModule_ProvideTagsApiFactory(module, retrofitProvider);
  }

  public static TagsApi provideTagsApi(ApiModule instance, Retrofit retrofit) {
    // Instead of injecting a null TagsApi, checkNotNullFromProvides throws a NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsApi(retrofit));
  }
}
