/*
 * Supplies InvoicesPresenter objects through Dagger's Factory interface, holding Providers for the
 * invoices data source and the roles manager. get resolves both, and the static methods build a
 * factory from providers or a presenter from ready objects.
 */
package com.melvizo.presentation.invoices;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.invoices.InvoicesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesPresenter_Factory implements Factory<InvoicesPresenter> {
  private final Provider<InvoicesApiDataSource> invoicesApiDataSourceProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public InvoicesPresenter_Factory(Provider<InvoicesApiDataSource> invoicesApiDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.invoicesApiDataSourceProvider = invoicesApiDataSourceProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public InvoicesPresenter get() {
    // Each call resolves both providers and returns a new presenter, with no caching.
    return newInstance(invoicesApiDataSourceProvider.get(), rolesManagerProvider.get());
  }

  public static InvoicesPresenter_Factory create(
      Provider<InvoicesApiDataSource> invoicesApiDataSourceProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new InvoicesPresenter_Factory(invoicesApiDataSourceProvider, rolesManagerProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, without any provider.
   */
  public static InvoicesPresenter newInstance(InvoicesApiDataSource invoicesApiDataSource,
      RolesManager rolesManager) {
    return new InvoicesPresenter(invoicesApiDataSource, rolesManager);
  }
}
