/*
 * Supplies EditEstimateUseCase to Dagger from one Provider of EstimatesApiDataSource. The factory
 * is made with create, and each get resolves the data source again and passes it to newInstance,
 * which calls the use case constructor.
 */
package com.melvizo.presentation.estimates.edit;

import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEstimateUseCase_Factory implements Factory<EditEstimateUseCase> {
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  public EditEstimateUseCase_Factory(Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
  }

  @Override
  public EditEstimateUseCase get() {
    return newInstance(estimatesApiDataSourceProvider.get());
  }

  public static EditEstimateUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    // Only stores the provider; nothing is resolved until get is called.
    return new EditEstimateUseCase_Factory(estimatesApiDataSourceProvider);
  }

  public static EditEstimateUseCase newInstance(EstimatesApiDataSource estimatesApiDataSource) {
    return new EditEstimateUseCase(estimatesApiDataSource);
  }
}
