/*
 * Supplies a LineItemsApiDataSource from a LineItemsApi: get() asks the api provider for an
 * instance and passes it to RepositoryModule.provideLineItemsRepository via the static helper.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.line_items.LineItemsApi;
import com.melvizo.domain.line_items.LineItemsApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLineItemsRepositoryFactory implements Factory<LineItemsApiDataSource> {
  private final RepositoryModule module;

  private final Provider<LineItemsApi> apiProvider;

  public RepositoryModule_ProvideLineItemsRepositoryFactory(RepositoryModule module,
      Provider<LineItemsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LineItemsApiDataSource get() {
    // Nothing is kept between calls, so each get() repeats the api lookup and the module call.
    return provideLineItemsRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideLineItemsRepositoryFactory create(RepositoryModule module,
      Provider<LineItemsApi> apiProvider) {
    return new RepositoryModule_ProvideLineItemsRepositoryFactory(module, apiProvider);
  }

  public static LineItemsApiDataSource provideLineItemsRepository(RepositoryModule instance, LineItemsApi api) {
    // checkNotNullFromProvides makes a null module result fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLineItemsRepository(api));
  }
}
