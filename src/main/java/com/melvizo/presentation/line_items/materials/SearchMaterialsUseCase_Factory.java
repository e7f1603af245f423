/*
 * Produces SearchMaterialsUseCase instances for Dagger from a provider of the line-items data
 * source.
 */
package com.melvizo.presentation.line_items.materials;

import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMaterialsUseCase_Factory implements Factory<SearchMaterialsUseCase> {
  private final Provider<LineItemsDbDataSource> lineItemsDbRepositoryProvider;

  public SearchMaterialsUseCase_Factory(
      Provider<LineItemsDbDataSource> lineItemsDbRepositoryProvider) {
    this.lineItemsDbRepositoryProvider = lineItemsDbRepositoryProvider;
  }

  /**
   * Each call asks the provider again and builds a new use case around the data source it returns.
   */
  @Override
  public SearchMaterialsUseCase get() {
    return newInstance(lineItemsDbRepositoryProvider.get());
  }

  public static SearchMaterialsUseCase_Factory create(
      Provider<LineItemsDbDataSource> lineItemsDbRepositoryProvider) {
    return new SearchMaterialsUseCase_Factory(lineItemsDbRepositoryProvider);
  }

  /**
   * Builds the use case directly for callers that already hold a data source.
   */
  public static SearchMaterialsUseCase newInstance(LineItemsDbDataSource lineItemsDbRepository) {
    return new SearchMaterialsUseCase(lineItemsDbRepository);
  }
}
