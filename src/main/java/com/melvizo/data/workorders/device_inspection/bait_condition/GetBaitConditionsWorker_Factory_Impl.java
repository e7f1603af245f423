/*
 * Adapts GetBaitConditionsWorker_Factory to the worker's assisted Factory interface, so
 * createWorker forwards the context and parameters to the wrapped factory's get. Both static
 * methods wrap a new adapter in an InstanceFactory, which returns that same adapter on every get.
 */
package com.melvizo.data.workorders.device_inspection.bait_condition;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBaitConditionsWorker_Factory_Impl implements GetBaitConditionsWorker.Factory {
  private final GetBaitConditionsWorker_Factory delegateFactory;

  GetBaitConditionsWorker_Factory_Impl(GetBaitConditionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetBaitConditionsWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<GetBaitConditionsWorker.Factory> create(
      GetBaitConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetBaitConditionsWorker_Factory_Impl(delegateFactory));
  }

  // Produces the same result as create, but typed as Dagger's internal Provider for callers that
  // need that type.
  public static dagger.internal.Provider<GetBaitConditionsWorker.Factory> createFactoryProvider(
      GetBaitConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetBaitConditionsWorker_Factory_Impl(delegateFactory));
  }
}
