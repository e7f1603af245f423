/*
 * Dagger factory that builds a StripePresenter from three providers, either lazily through get()
 * or directly through newInstance.
 */
package com.melvizo.presentation.agreements.payment;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StripePresenter_Factory implements Factory<StripePresenter> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  /**
   * The provider order matches the StripePresenter constructor.
   */
  public StripePresenter_Factory(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
  }

  /**
   * Each call reads every provider once and returns a new presenter.
   */
  @Override
  public StripePresenter get() {
    return newInstance(profileDbRepositoryProvider.get(), customersApiDataSourceProvider.get(), paymentsDbDataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor and kept as a static entry point.
   */
  public static StripePresenter_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider) {
    return new StripePresenter_Factory(profileDbRepositoryProvider, customersApiDataSourceProvider, paymentsDbDataSourceProvider);
  }

  /**
   * Skips the providers when the dependencies are already in hand.
   */
  public static StripePresenter newInstance(ProfileDbDataSource profileDbRepository,
      CustomersApiDataSource customersApiDataSource,
      PaymentsDbDataSource paymentsDbDataSource) {
    return new StripePresenter(profileDbRepository, customersApiDataSource, paymentsDbDataSource);
  }
}
