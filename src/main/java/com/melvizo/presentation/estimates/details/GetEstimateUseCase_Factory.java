/*
 * Supplies GetEstimateUseCase to Dagger from a single Provider of EstimatesApiDataSource. create
 * builds the factory, get resolves the data source on every call, and newInstance constructs the
 * use case from a ready instance.
 */
package com.melvizo.presentation.estimates.details;

import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEstimateUseCase_Factory implements Factory<GetEstimateUseCase> {
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  public GetEstimateUseCase_Factory(Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
  }

  @Override
  public GetEstimateUseCase get() {
    // The provider is queried on each get, so each use case receives whatever instance the
    // provider's scope yields.
    return newInstance(estimatesApiDataSourceProvider.get());
  }

  public static GetEstimateUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    return new GetEstimateUseCase_Factory(estimatesApiDataSourceProvider);
  }

  public static GetEstimateUseCase newInstance(EstimatesApiDataSource estimatesApiDataSource) {
    return new GetEstimateUseCase(estimatesApiDataSource);
  }
}
