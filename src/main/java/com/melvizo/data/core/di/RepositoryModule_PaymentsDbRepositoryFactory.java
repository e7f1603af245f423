/*
 * Factory behind the PaymentsDbDataSource binding, turning a PaymentsDao from its provider into
 * the module's PaymentsDbRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.payments.PaymentsDao;
import com.melvizo.domain.payments.PaymentsDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_PaymentsDbRepositoryFactory implements Factory<PaymentsDbDataSource> {
  private final RepositoryModule module;

  /**
   * A Provider, not a DAO instance: the DAO is looked up lazily, once per get call.
   */
  private final Provider<PaymentsDao> daoProvider;

  public RepositoryModule_PaymentsDbRepositoryFactory(RepositoryModule module,
      Provider<PaymentsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public PaymentsDbDataSource get() {
    return paymentsDbRepository(module, daoProvider.get());
  }

  public static RepositoryModule_PaymentsDbRepositoryFactory create(RepositoryModule module,
      Provider<PaymentsDao> daoProvider) {
    return new RepositoryModule_PaymentsDbRepositoryFactory(module, daoProvider);
  }

  /**
   * Callable without a factory instance and takes the DAO directly. A null return from
   * instance.paymentsDbRepository raises NullPointerException here instead of flowing into the
   * consumer.
   */
  public static PaymentsDbDataSource paymentsDbRepository(RepositoryModule instance, PaymentsDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.paymentsDbRepository(dao));
  }
}
