/*
 * A Dagger Factory for AddEstimateUseCase. get() resolves the EstimatesApiDataSource provider on
 * every call and passes the result to newInstance, which constructs a new use case each time.
 * create is the static way to build the factory itself.
 */
package com.melvizo.presentation.estimates.add;

import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEstimateUseCase_Factory implements Factory<AddEstimateUseCase> {
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  public AddEstimateUseCase_Factory(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
  }

  @Override
  public AddEstimateUseCase get() {
    // The data source is taken from its provider at this point, not when the factory was created.
    return newInstance(estimatesApiDataSourceProvider.get());
  }

  public static AddEstimateUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    return new AddEstimateUseCase_Factory(estimatesApiDataSourceProvider);
  }

  public static AddEstimateUseCase newInstance(EstimatesApiDataSource estimatesApiDataSource) {
    return new AddEstimateUseCase(estimatesApiDataSource);
  }
}
