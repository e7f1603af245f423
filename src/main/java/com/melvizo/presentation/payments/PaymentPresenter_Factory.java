/*
 * Supplies PaymentPresenter instances through Dagger's Factory interface from eleven injected
 * providers. The constructor, reached through create, only stores the providers, and nothing is
 * resolved until get is called. Each get call asks every provider for a value, in the order the
 * PaymentPresenter constructor takes them, and hands the values to newInstance, which makes the
 * plain constructor call. newInstance can also be called directly when the dependencies are
 * already at hand.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  /**
   * Providers are kept unresolved so that each one is looked up only when get runs. Whether a call
   * returns a new or a shared object is decided by the provider, not here.
   */
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider;

  private final Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider;

  private final Provider<GetAndInsertPaymentMethodsUseCase> getAndInsertPaymentMethodsUseCaseProvider;

  private final Provider<GetStripePaymentSheetUseCase> getStripePaymentSheetUseCaseProvider;

  /**
   * Holds an AddStripeUnifiedCardUseCase provider. Its value goes to the PaymentPresenter
   * constructor as the ninth argument, between the payment sheet use case and WorkerUtil.
   */
  private final Provider<AddStripeUnifiedCardUseCase> addStripeCardUseCaseProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<RxRouter> rxRouterProvider;

  /**
   * Only stores the eleven providers; none is called here, so building the factory builds no
   * dependency.
   */
  public PaymentPresenter_Factory(Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider,
      Provider<GetAndInsertPaymentMethodsUseCase> getAndInsertPaymentMethodsUseCaseProvider,
      Provider<GetStripePaymentSheetUseCase> getStripePaymentSheetUseCaseProvider,
      Provider<AddStripeUnifiedCardUseCase> addStripeCardUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<RxRouter> rxRouterProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.paymentsApiDataSourceProvider = paymentsApiDataSourceProvider;
    this.getPaymentGatewayUseCaseProvider = getPaymentGatewayUseCaseProvider;
    this.getAndInsertPaymentMethodsUseCaseProvider = getAndInsertPaymentMethodsUseCaseProvider;
    this.getStripePaymentSheetUseCaseProvider = getStripePaymentSheetUseCaseProvider;
    this.addStripeCardUseCaseProvider = addStripeCardUseCaseProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order, each once per get call. Every call yields a fresh PaymentPresenter, though the
    // dependencies it receives may be shared if their providers return shared objects.
    return newInstance(customersApiDataSourceProvider.get(), agreementsRepositoryProvider.get(), paymentsDbDataSourceProvider.get(), networkManagerProvider.get(), paymentsApiDataSourceProvider.get(), getPaymentGatewayUseCaseProvider.get(), getAndInsertPaymentMethodsUseCaseProvider.get(), getStripePaymentSheetUseCaseProvider.get(), addStripeCardUseCaseProvider.get(), workerUtilProvider.get(), rxRouterProvider.get());
  }

  /**
   * Static entry point that wraps the same eleven providers in a new factory; it adds no checks or
   * caching over the constructor.
   */
  public static PaymentPresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<GetPaymentGatewayUseCase> getPaymentGatewayUseCaseProvider,
      Provider<GetAndInsertPaymentMethodsUseCase> getAndInsertPaymentMethodsUseCaseProvider,
      Provider<GetStripePaymentSheetUseCase> getStripePaymentSheetUseCaseProvider,
      Provider<AddStripeUnifiedCardUseCase> addStripeCardUseCaseProvider,
      Provider<WorkerUtil> workerUtilProvider, Provider<RxRouter> rxRouterProvider) {
    return new PaymentPresenter_Factory(customersApiDataSourceProvider, agreementsRepositoryProvider, paymentsDbDataSourceProvider, networkManagerProvider, paymentsApiDataSourceProvider, getPaymentGatewayUseCaseProvider, getAndInsertPaymentMethodsUseCaseProvider, getStripePaymentSheetUseCaseProvider, addStripeCardUseCaseProvider, workerUtilProvider, rxRouterProvider);
  }

  /**
   * Builds a PaymentPresenter from already resolved dependencies. The argument order must match
   * the PaymentPresenter constructor, which is why get forwards the values in exactly this
   * sequence.
   */
  public static PaymentPresenter newInstance(CustomersApiDataSource customersApiDataSource,
      AgreementsRepository agreementsRepository, PaymentsDbDataSource paymentsDbDataSource,
      NetworkManager networkManager, PaymentsApiDataSource paymentsApiDataSource,
      GetPaymentGatewayUseCase getPaymentGatewayUseCase,
      GetAndInsertPaymentMethodsUseCase getAndInsertPaymentMethodsUseCase,
      GetStripePaymentSheetUseCase getStripePaymentSheetUseCase,
      AddStripeUnifiedCardUseCase addStripeCardUseCase, WorkerUtil workerUtil,
      RxRouter rxRouter) {
    return new PaymentPresenter(customersApiDataSource, agreementsRepository, paymentsDbDataSource, networkManager, paymentsApiDataSource, getPaymentGatewayUseCase, getAndInsertPaymentMethodsUseCase, getStripePaymentSheetUseCase, addStripeCardUseCase, workerUtil, rxRouter);
  }
}
