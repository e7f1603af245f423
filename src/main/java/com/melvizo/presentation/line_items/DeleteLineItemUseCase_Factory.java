/*
 * Supplies DeleteLineItemUseCase objects through Dagger's Factory interface from a Provider of the
 * line items database source. get resolves the provider and builds a new use case on every call,
 * while create and newInstance construct statically from a provider or from a ready source.
 */
package com.melvizo.presentation.line_items;

import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLineItemUseCase_Factory implements Factory<DeleteLineItemUseCase> {
  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  public DeleteLineItemUseCase_Factory(
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
  }

  @Override
  public DeleteLineItemUseCase get() {
    return newInstance(lineItemsDbDataSourceProvider.get());
  }

  public static DeleteLineItemUseCase_Factory create(
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    return new DeleteLineItemUseCase_Factory(lineItemsDbDataSourceProvider);
  }

  public static DeleteLineItemUseCase newInstance(LineItemsDbDataSource lineItemsDbDataSource) {
    return new DeleteLineItemUseCase(lineItemsDbDataSource);
  }
}
