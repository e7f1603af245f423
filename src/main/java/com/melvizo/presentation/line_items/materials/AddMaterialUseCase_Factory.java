/*
 * Builds AddMaterialUseCase instances for Dagger from a provider of the line-items data source.
 */
package com.melvizo.presentation.line_items.materials;

import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMaterialUseCase_Factory implements Factory<AddMaterialUseCase> {
  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  public AddMaterialUseCase_Factory(Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
  }

  /**
   * Asks the provider for a data source on each call, so every get returns a new use case wired to
   * whatever instance the provider hands out at that moment.
   */
  @Override
  public AddMaterialUseCase get() {
    return newInstance(lineItemsDbDataSourceProvider.get());
  }

  public static AddMaterialUseCase_Factory create(
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    return new AddMaterialUseCase_Factory(lineItemsDbDataSourceProvider);
  }

  /**
   * Lets callers build the use case directly when they already hold a data source, without going
   * through a provider.
   */
  public static AddMaterialUseCase newInstance(LineItemsDbDataSource lineItemsDbDataSource) {
    return new AddMaterialUseCase(lineItemsDbDataSource);
  }
}
