/*
 * Adapts GetTrapTypesWorker_Factory to the worker's Factory interface: createWorker forwards the
 * context and parameters to the delegate's get. Both static methods wrap one new adapter in
 * InstanceFactory, whose provider returns that same adapter on every get; they differ only in the
 * provider type they return.
 */
package com.melvizo.data.workorders.device_inspection.trap_types;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetTrapTypesWorker_Factory_Impl implements GetTrapTypesWorker.Factory {
  private final GetTrapTypesWorker_Factory delegateFactory;

  GetTrapTypesWorker_Factory_Impl(GetTrapTypesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetTrapTypesWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<GetTrapTypesWorker.Factory> create(
      GetTrapTypesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTrapTypesWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetTrapTypesWorker.Factory> createFactoryProvider(
      GetTrapTypesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTrapTypesWorker_Factory_Impl(delegateFactory));
  }
}
