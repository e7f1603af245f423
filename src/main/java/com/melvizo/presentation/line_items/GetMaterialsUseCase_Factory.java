/*
 * Supplies GetMaterialsUseCase objects through Dagger's Factory interface from a Provider of the
 * line items database source. get resolves that provider and builds a fresh use case each time,
 * while create and newInstance build from a provider or a ready source without an instance.
 */
package com.melvizo.presentation.line_items;

import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMaterialsUseCase_Factory implements Factory<GetMaterialsUseCase> {
  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  public GetMaterialsUseCase_Factory(
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
  }

  @Override
  public GetMaterialsUseCase get() {
    return newInstance(lineItemsDbDataSourceProvider.get());
  }

  public static GetMaterialsUseCase_Factory create(
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    return new GetMaterialsUseCase_Factory(lineItemsDbDataSourceProvider);
  }

  public static GetMaterialsUseCase newInstance(LineItemsDbDataSource lineItemsDbDataSource) {
    return new GetMaterialsUseCase(lineItemsDbDataSource);
  }
}
