/*
 * Adapts GetDilutionRatesWorker_Factory to the worker's nested Factory interface by forwarding
 * createWorker to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory, so every lookup through the returned provider yields that same adapter. They
 * differ only in the declared provider type.
 */
package com.melvizo.data.workorders.material_usage.dilution_rates;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetDilutionRatesWorker_Factory_Impl implements GetDilutionRatesWorker.Factory {
  private final GetDilutionRatesWorker_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an adapter only through create or
   * createFactoryProvider.
   */
  GetDilutionRatesWorker_Factory_Impl(GetDilutionRatesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetDilutionRatesWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<GetDilutionRatesWorker.Factory> create(
      GetDilutionRatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetDilutionRatesWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetDilutionRatesWorker.Factory> createFactoryProvider(
      GetDilutionRatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetDilutionRatesWorker_Factory_Impl(delegateFactory));
  }
}
