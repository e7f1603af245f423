/*
 * Supplies GetTagsUseCase instances for Dagger, each built by passing the tags API source fetched
 * from the held provider into the use case constructor.
 */
package com.melvizo.presentation.customers.tags;

import com.melvizo.domain.customers.tags.TagsApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTagsUseCase_Factory implements Factory<GetTagsUseCase> {
  private final Provider<TagsApiDataSource> tagsApiDataSourceProvider;

  public GetTagsUseCase_Factory(Provider<TagsApiDataSource> tagsApiDataSourceProvider) {
    this.tagsApiDataSourceProvider = tagsApiDataSourceProvider;
  }

  @Override
  public GetTagsUseCase get() {
    // A new use case is created on every call, and no instance is cached here.
    return newInstance(tagsApiDataSourceProvider.get());
  }

  /**
   * Only wraps the provider; newInstance below is the shared construction step.
   */
  public static GetTagsUseCase_Factory create(
      Provider<TagsApiDataSource> tagsApiDataSourceProvider) {
    return new GetTagsUseCase_Factory(tagsApiDataSourceProvider);
  }

  public static GetTagsUseCase newInstance(TagsApiDataSource tagsApiDataSource) {
    return new GetTagsUseCase(tagsApiDataSource);
  }
}
