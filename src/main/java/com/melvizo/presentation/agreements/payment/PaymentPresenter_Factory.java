/*
 * Dagger factory that builds PaymentPresenter from seven providers. Through get() or newInstance,
 * every build calls the constructor with its arguments in the same order.
 */
package com.melvizo.presentation.agreements.payment;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor dependency. The fields are read only in get().
 */
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<RxRouter> rxRouterProvider;

  /**
   * The provider order matches the PaymentPresenter constructor. Swapping two providers of the
   * same kind would compile but wire the wrong source.
   */
  public PaymentPresenter_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<WorkerUtil> workerUtilProvider,
      Provider<RxRouter> rxRouterProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.paymentsApiDataSourceProvider = paymentsApiDataSourceProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  /**
   * Asks each provider for a value once per call and builds a new presenter each time. The factory
   * itself caches nothing.
   */
  @Override
  public PaymentPresenter get() {
    return newInstance(customersApiDataSourceProvider.get(), agreementsRepositoryProvider.get(), paymentsDbDataSourceProvider.get(), networkManagerProvider.get(), paymentsApiDataSourceProvider.get(), workerUtilProvider.get(), rxRouterProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It is equivalent to
   * calling the constructor directly.
   */
  public static PaymentPresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<WorkerUtil> workerUtilProvider,
      Provider<RxRouter> rxRouterProvider) {
    return new PaymentPresenter_Factory(customersApiDataSourceProvider, agreementsRepositoryProvider, paymentsDbDataSourceProvider, networkManagerProvider, paymentsApiDataSourceProvider, workerUtilProvider, rxRouterProvider);
  }

  /**
   * Builds a presenter from ready instances, bypassing the providers. It is useful where the
   * dependencies are already resolved.
   */
  public static PaymentPresenter newInstance(CustomersApiDataSource customersApiDataSource,
      AgreementsRepository agreementsRepository, PaymentsDbDataSource paymentsDbDataSource,
      NetworkManager networkManager, PaymentsApiDataSource paymentsApiDataSource,
      WorkerUtil workerUtil, RxRouter rxRouter) {
    return new PaymentPresenter(customersApiDataSource, agreementsRepository, paymentsDbDataSource, networkManager, paymentsApiDataSource, workerUtil, rxRouter);
  }
}
