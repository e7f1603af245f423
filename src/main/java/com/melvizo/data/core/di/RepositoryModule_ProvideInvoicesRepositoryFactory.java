/*
 * Creates the InvoicesApiDataSource binding from an InvoicesApi via
 * RepositoryModule.provideInvoicesRepository, null-checking the result.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.invoices.InvoicesApi;
import com.melvizo.domain.invoices.InvoicesApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and one provider, both final, so the factory keeps no mutable state; every
 * get builds a new repository.
 */
public final class RepositoryModule_ProvideInvoicesRepositoryFactory implements Factory<InvoicesApiDataSource> {
  private final RepositoryModule module;

  private final Provider<InvoicesApi> invoicesApiProvider;

  public RepositoryModule_ProvideInvoicesRepositoryFactory(RepositoryModule module,
      Provider<InvoicesApi> invoicesApiProvider) {
    this.module = module;
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public InvoicesApiDataSource get() {
    return provideInvoicesRepository(module, invoicesApiProvider.get());
  }

  public static RepositoryModule_ProvideInvoicesRepositoryFactory create(RepositoryModule module,
      Provider<InvoicesApi> invoicesApiProvider) {
    return new RepositoryModule_ProvideInvoicesRepositoryFactory(module, invoicesApiProvider);
  }

  /**
   * Static path shared by get and any direct caller; a null from the module method throws
   * NullPointerException.
   */
  public static InvoicesApiDataSource provideInvoicesRepository(RepositoryModule instance,
      InvoicesApi invoicesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesRepository(invoicesApi));
  }
}
