/*
 * Supplies PaymentsPresenter instances through Dagger's Factory interface. create wraps the data
 * source provider, get resolves it once per call and passes the value to newInstance, and
 * newInstance calls the constructor directly.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.payments.PaymentsApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  private final Provider<PaymentsApiDataSource> repositoryProvider;

  public PaymentsPresenter_Factory(Provider<PaymentsApiDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // A new presenter is built on every get call.
    return newInstance(repositoryProvider.get());
  }

  public static PaymentsPresenter_Factory create(
      Provider<PaymentsApiDataSource> repositoryProvider) {
    return new PaymentsPresenter_Factory(repositoryProvider);
  }

  public static PaymentsPresenter newInstance(PaymentsApiDataSource repository) {
    return new PaymentsPresenter(repository);
  }
}
