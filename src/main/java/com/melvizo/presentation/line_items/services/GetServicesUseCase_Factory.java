/*
 * Builds GetServicesUseCase instances for Dagger. The stored Provider is asked for a data source
 * only when get() is called, so each get() call queries the provider again and constructs a new
 * use case.
 */
package com.melvizo.presentation.line_items.services;

import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServicesUseCase_Factory implements Factory<GetServicesUseCase> {
  private final Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider;

  public GetServicesUseCase_Factory(Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    this.lineItemsDbDataSourceProvider = lineItemsDbDataSourceProvider;
  }

  @Override
  public GetServicesUseCase get() {
    return newInstance(lineItemsDbDataSourceProvider.get());
  }

  public static GetServicesUseCase_Factory create(
      Provider<LineItemsDbDataSource> lineItemsDbDataSourceProvider) {
    return new GetServicesUseCase_Factory(lineItemsDbDataSourceProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a resolved data source.
   */
  public static GetServicesUseCase newInstance(LineItemsDbDataSource lineItemsDbDataSource) {
    return new GetServicesUseCase(lineItemsDbDataSource);
  }
}
