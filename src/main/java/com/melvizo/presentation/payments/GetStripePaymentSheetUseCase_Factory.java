/*
 * Supplies GetStripePaymentSheetUseCase objects to the dependency graph. The
 * CustomersApiDataSource provider is held unresolved, and get() resolves it anew on every call and
 * hands the result to newInstance. Each get() therefore returns a separate use case built around
 * whatever the provider yields.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStripePaymentSheetUseCase_Factory implements Factory<GetStripePaymentSheetUseCase> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  public GetStripePaymentSheetUseCase_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
  }

  @Override
  public GetStripePaymentSheetUseCase get() {
    return newInstance(customersApiDataSourceProvider.get());
  }

  public static GetStripePaymentSheetUseCase_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider) {
    return new GetStripePaymentSheetUseCase_Factory(customersApiDataSourceProvider);
  }

  /**
   * Builds the use case straight from a ready data source, bypassing providers; get() also routes
   * through here.
   */
  public static GetStripePaymentSheetUseCase newInstance(
      CustomersApiDataSource customersApiDataSource) {
    return new GetStripePaymentSheetUseCase(customersApiDataSource);
  }
}
