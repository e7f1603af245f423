/*
 * Builds SendWorkOrderPaymentWorker instances by combining the two per-run arguments, Context and
 * WorkerParameters, with five injected dependencies held as providers.
 * SendWorkOrderPaymentWorker_Factory_Impl wraps an instance of this class and calls get for each
 * worker it creates. The constructor and create store the providers. get resolves them and hands
 * everything to newInstance, which calls the worker's constructor.
 */
package com.melvizo.data.payments;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.payments.PaymentsApiDataSource;
import com.melvizo.domain.payments.PaymentsDbDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendWorkOrderPaymentWorker_Factory {
  // One provider per injected constructor parameter, kept in the constructor's parameter order.
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider;

  private final Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  public SendWorkOrderPaymentWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.paymentsApiDataSourceProvider = paymentsApiDataSourceProvider;
    this.paymentsDbDataSourceProvider = paymentsDbDataSourceProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
  }

  // Each call invokes every provider again, so whether workers share a dependency depends on what
  // that provider returns. The argument order must match the worker constructor.
  public SendWorkOrderPaymentWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), paymentsApiDataSourceProvider.get(), paymentsDbDataSourceProvider.get(), workOrdersDbDataSourceProvider.get());
  }

  // Static counterpart of the constructor, taking the same five providers.
  public static SendWorkOrderPaymentWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<PaymentsApiDataSource> paymentsApiDataSourceProvider,
      Provider<PaymentsDbDataSource> paymentsDbDataSourceProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider) {
    return new SendWorkOrderPaymentWorker_Factory(rxRouterProvider, apiUtilsProvider, paymentsApiDataSourceProvider, paymentsDbDataSourceProvider, workOrdersDbDataSourceProvider);
  }

  // Constructs the worker directly from already-resolved values, bypassing the providers, so
  // callers holding their own instances can use it too.
  public static SendWorkOrderPaymentWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      PaymentsApiDataSource paymentsApiDataSource, PaymentsDbDataSource paymentsDbDataSource,
      WorkOrdersDbDataSource workOrdersDbDataSource) {
    return new SendWorkOrderPaymentWorker(appContext, workerParams, rxRouter, apiUtils, paymentsApiDataSource, paymentsDbDataSource, workOrdersDbDataSource);
  }
}
