/*
 * Adapts GetLocationTypesWorker_Factory to the GetLocationTypesWorker.Factory interface, so
 * callers can ask for a worker with only a Context and WorkerParameters.
 */
package com.melvizo.data.workorders.location_type;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetLocationTypesWorker_Factory_Impl implements GetLocationTypesWorker.Factory {
  private final GetLocationTypesWorker_Factory delegateFactory;

  GetLocationTypesWorker_Factory_Impl(GetLocationTypesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call goes straight to the wrapped factory and returns a new worker.
   */
  @Override
  public GetLocationTypesWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext,workerParameters);
  }

  public static Provider<GetLocationTypesWorker.Factory> create(
      GetLocationTypesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetLocationTypesWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider; in both cases the provider returns one
   * adapter instance on every get.
   */
  public static dagger.internal.Provider<GetLocationTypesWorker.Factory> createFactoryProvider(
      GetLocationTypesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetLocationTypesWorker_Factory_Impl(delegateFactory));
  }
}
