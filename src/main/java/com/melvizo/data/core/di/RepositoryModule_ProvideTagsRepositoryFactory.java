/*
 * Builds a TagsApiDataSource on each get() by feeding the TagsApi from apiProvider into
 * RepositoryModule.provideTagsRepository. Nothing is cached between calls.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.customers.tags.TagsApi;
import com.melvizo.domain.customers.tags.TagsApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTagsRepositoryFactory implements Factory<TagsApiDataSource> {
  private final RepositoryModule module;

  private final Provider<TagsApi> apiProvider;

  public RepositoryModule_ProvideTagsRepositoryFactory(RepositoryModule module,
      Provider<TagsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TagsApiDataSource get() {
    return provideTagsRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideTagsRepositoryFactory create(RepositoryModule module,
      Provider<TagsApi> apiProvider) {
    return new RepositoryModule_ProvideTagsRepositoryFactory(module, apiProvider);
  }

  public static TagsApiDataSource provideTagsRepository(RepositoryModule instance, TagsApi api) {
    // Rejects a null result from the module with NullPointerException, so this path never hands
    // out a null TagsApiDataSource.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsRepository(api));
  }
}
