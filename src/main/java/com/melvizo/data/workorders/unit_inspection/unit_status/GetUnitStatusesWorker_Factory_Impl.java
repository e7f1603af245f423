/*
 * Adapts GetUnitStatusesWorker_Factory to the worker's assisted Factory interface by forwarding
 * createWorker to the delegate's get. Both static methods wrap a new adapter in an
 * InstanceFactory, so each lookup on the returned provider yields that same adapter.
 */
package com.melvizo.data.workorders.unit_inspection.unit_status;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetUnitStatusesWorker_Factory_Impl implements GetUnitStatusesWorker.Factory {
  private final GetUnitStatusesWorker_Factory delegateFactory;

  GetUnitStatusesWorker_Factory_Impl(GetUnitStatusesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetUnitStatusesWorker createWorker(Context appContext,
      WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<GetUnitStatusesWorker.Factory> create(
      GetUnitStatusesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetUnitStatusesWorker_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's internal Provider rather than javax.inject.Provider.
  public static dagger.internal.Provider<GetUnitStatusesWorker.Factory> createFactoryProvider(
      GetUnitStatusesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetUnitStatusesWorker_Factory_Impl(delegateFactory));
  }
}
