/*
 * Implements GetTaxRatesWorker.Factory by forwarding createWorker to a GetTaxRatesWorker_Factory,
 * and exposes that implementation through a provider.
 */
package com.melvizo.data.tax_rates;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetTaxRatesWorker_Factory_Impl implements GetTaxRatesWorker.Factory {
  private final GetTaxRatesWorker_Factory delegateFactory;

  GetTaxRatesWorker_Factory_Impl(GetTaxRatesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetTaxRatesWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  /**
   * Both static methods wrap one new instance in InstanceFactory, so every get on the returned
   * provider gives back that same factory object. The two differ only in the Provider type they
   * return.
   */
  public static Provider<GetTaxRatesWorker.Factory> create(
      GetTaxRatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTaxRatesWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetTaxRatesWorker.Factory> createFactoryProvider(
      GetTaxRatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTaxRatesWorker_Factory_Impl(delegateFactory));
  }
}
