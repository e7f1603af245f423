/*
 * Supplies GetInvoiceUseCase objects through Dagger's Factory interface. The instance form holds a
 * Provider for the invoices data source and resolves it on each get, while the static newInstance
 * builds a use case from a data source the caller already has.
 */
package com.melvizo.presentation.invoices;

import com.melvizo.domain.invoices.InvoicesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceUseCase_Factory implements Factory<GetInvoiceUseCase> {
  private final Provider<InvoicesApiDataSource> invoicesApiDataSourceProvider;

  public GetInvoiceUseCase_Factory(Provider<InvoicesApiDataSource> invoicesApiDataSourceProvider) {
    this.invoicesApiDataSourceProvider = invoicesApiDataSourceProvider;
  }

  @Override
  public GetInvoiceUseCase get() {
    // Each call asks the provider again and returns a new use case, and nothing is cached here.
    return newInstance(invoicesApiDataSourceProvider.get());
  }

  public static GetInvoiceUseCase_Factory create(
      Provider<InvoicesApiDataSource> invoicesApiDataSourceProvider) {
    return new GetInvoiceUseCase_Factory(invoicesApiDataSourceProvider);
  }

  public static GetInvoiceUseCase newInstance(InvoicesApiDataSource invoicesApiDataSource) {
    return new GetInvoiceUseCase(invoicesApiDataSource);
  }
}
