/*
 * Adapts GetUnitConditionsWorker_Factory to the worker's assisted Factory interface. createWorker
 * forwards the context and parameters to the delegate's get. Both static methods wrap one new
 * adapter in InstanceFactory, so every get on the returned provider yields that same adapter.
 */
package com.melvizo.data.workorders.unit_inspection.unit_condition;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetUnitConditionsWorker_Factory_Impl implements GetUnitConditionsWorker.Factory {
  private final GetUnitConditionsWorker_Factory delegateFactory;

  GetUnitConditionsWorker_Factory_Impl(GetUnitConditionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetUnitConditionsWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<GetUnitConditionsWorker.Factory> create(
      GetUnitConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetUnitConditionsWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<GetUnitConditionsWorker.Factory> createFactoryProvider(
      GetUnitConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetUnitConditionsWorker_Factory_Impl(delegateFactory));
  }
}
