/*
 * Factory for EstimatesApiDataSource that wraps an EstimateApi from its provider through
 * RepositoryModule.provideEstimateRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.estimates.EstimateApi;
import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEstimateRepositoryFactory implements Factory<EstimatesApiDataSource> {
  private final RepositoryModule module;

  /**
   * Singular EstimateApi, while the bound interface is EstimatesApiDataSource; both names are as
   * the module declares them, so search for each spelling when tracing this binding.
   */
  private final Provider<EstimateApi> estimateApiProvider;

  public RepositoryModule_ProvideEstimateRepositoryFactory(RepositoryModule module,
      Provider<EstimateApi> estimateApiProvider) {
    this.module = module;
    this.estimateApiProvider = estimateApiProvider;
  }

  @Override
  public EstimatesApiDataSource get() {
    return provideEstimateRepository(module, estimateApiProvider.get());
  }

  public static RepositoryModule_ProvideEstimateRepositoryFactory create(RepositoryModule module,
      Provider<EstimateApi> estimateApiProvider) {
    return new RepositoryModule_ProvideEstimateRepositoryFactory(module, estimateApiProvider);
  }

  /**
   * Does the actual construction for get; checkNotNullFromProvides turns a null from the module
   * into NullPointerException before any consumer sees it.
   */
  public static EstimatesApiDataSource provideEstimateRepository(RepositoryModule instance,
      EstimateApi estimateApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideEstimateRepository(estimateApi));
  }
}
