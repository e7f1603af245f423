/*
 * Adapts GetTaxRatesWorker_Factory to the GetTaxRatesWorker.Factory interface, so holders of that
 * interface can create workers. createWorker forwards context and parameters unchanged. create
 * wraps a single adapter in a provider that returns that same instance on every call.
 */
package com.melvizo.data.taxrates;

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
  public GetTaxRatesWorker createWorker(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<GetTaxRatesWorker.Factory> create(GetTaxRatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTaxRatesWorker_Factory_Impl(delegateFactory));
  }
}
