/*
 * Adapts SendWorkOrderPaymentWorker_Factory to the worker's nested Factory interface, so code that
 * knows only WorkerAssistedFactory can create this worker. createWorker forwards to the delegate's
 * get.
 */
package com.melvizo.data.payments;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendWorkOrderPaymentWorker_Factory_Impl implements SendWorkOrderPaymentWorker.Factory {
  private final SendWorkOrderPaymentWorker_Factory delegateFactory;

  SendWorkOrderPaymentWorker_Factory_Impl(SendWorkOrderPaymentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendWorkOrderPaymentWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  // Wraps one new adapter in an InstanceFactory, so every get() on the returned provider gives
  // that same adapter.
  public static Provider<SendWorkOrderPaymentWorker.Factory> create(
      SendWorkOrderPaymentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendWorkOrderPaymentWorker_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider.
  public static dagger.internal.Provider<SendWorkOrderPaymentWorker.Factory> createFactoryProvider(
      SendWorkOrderPaymentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendWorkOrderPaymentWorker_Factory_Impl(delegateFactory));
  }
}
