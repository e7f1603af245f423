/*
 * Turns a TaxRatesApi into a TaxRatesApiDataSource through
 * RepositoryModule.provideTaxRatesApiRepository. The TaxRatesApi is taken from apiProvider on each
 * get(), and the module method is called each time too.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.tax_rates.TaxRatesApi;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTaxRatesApiRepositoryFactory implements Factory<TaxRatesApiDataSource> {
  private final RepositoryModule module;

  private final Provider<TaxRatesApi> apiProvider;

  public RepositoryModule_ProvideTaxRatesApiRepositoryFactory(RepositoryModule module,
      Provider<TaxRatesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TaxRatesApiDataSource get() {
    return provideTaxRatesApiRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideTaxRatesApiRepositoryFactory create(RepositoryModule module,
      Provider<TaxRatesApi> apiProvider) {
    return new RepositoryModule_ProvideTaxRatesApiRepositoryFactory(module, apiProvider);
  }

  /**
   * Callable without a factory instance, for code that already has a TaxRatesApi. The null check
   * still applies and throws NullPointerException on a null result.
   */
  public static TaxRatesApiDataSource provideTaxRatesApiRepository(RepositoryModule instance, TaxRatesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxRatesApiRepository(api));
  }
}
