/*
 * Implements GetTrapConditionsWorker.Factory by delegating createWorker to
 * GetTrapConditionsWorker_Factory.get. This lets code that holds only the factory interface obtain
 * a worker with its graph dependencies filled in.
 */
package com.melvizo.data.workorders.device_inspection.trap_condition;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetTrapConditionsWorker_Factory_Impl implements GetTrapConditionsWorker.Factory {
  private final GetTrapConditionsWorker_Factory delegateFactory;

  GetTrapConditionsWorker_Factory_Impl(GetTrapConditionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetTrapConditionsWorker createWorker(Context appContext,
      WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<GetTrapConditionsWorker.Factory> create(
      GetTrapConditionsWorker_Factory delegateFactory) {
    // Both static methods wrap a single new Impl in InstanceFactory, whose provider returns that
    // one instance each time. They differ only in the Provider type they return.
    return InstanceFactory.create(new GetTrapConditionsWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetTrapConditionsWorker.Factory> createFactoryProvider(
      GetTrapConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTrapConditionsWorker_Factory_Impl(delegateFactory));
  }
}
