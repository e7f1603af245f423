/*
 * Supplies PaymentsApiDataSource to Dagger: get resolves PaymentsApi from its provider, and the
 * static paymentsApiRepository delegates to the module method of the same name, then null-checks
 * the result.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.payments.PaymentsApi;
import com.melvizo.domain.payments.PaymentsApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PaymentsApiRepositoryFactory implements Factory<PaymentsApiDataSource> {
  private final RepositoryModule module;

  private final Provider<PaymentsApi> paymentsApiProvider;

  public RepositoryModule_PaymentsApiRepositoryFactory(RepositoryModule module,
      Provider<PaymentsApi> paymentsApiProvider) {
    this.module = module;
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public PaymentsApiDataSource get() {
    return paymentsApiRepository(module, paymentsApiProvider.get());
  }

  /**
   * Static twin of the constructor; both just store the module and provider without calling
   * either, so no API object is resolved until get runs.
   */
  public static RepositoryModule_PaymentsApiRepositoryFactory create(RepositoryModule module,
      Provider<PaymentsApi> paymentsApiProvider) {
    return new RepositoryModule_PaymentsApiRepositoryFactory(module, paymentsApiProvider);
  }

  public static PaymentsApiDataSource paymentsApiRepository(RepositoryModule instance,
      PaymentsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.paymentsApiRepository(api));
  }
}
