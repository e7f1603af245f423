/*
 * Implements GetUnitTypesWorker.Factory by forwarding createWorker to a wrapped
 * GetUnitTypesWorker_Factory. The static methods place a new adapter inside an InstanceFactory, so
 * the returned provider always hands back that one adapter.
 */
package com.melvizo.data.workorders.unit_inspection.unit_type;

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
public final class GetUnitTypesWorker_Factory_Impl implements GetUnitTypesWorker.Factory {
  private final GetUnitTypesWorker_Factory delegateFactory;

  GetUnitTypesWorker_Factory_Impl(GetUnitTypesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetUnitTypesWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<GetUnitTypesWorker.Factory> create(
      GetUnitTypesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetUnitTypesWorker_Factory_Impl(delegateFactory));
  }

  // Identical to create except that the return type is Dagger's internal Provider.
  public static dagger.internal.Provider<GetUnitTypesWorker.Factory> createFactoryProvider(
      GetUnitTypesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetUnitTypesWorker_Factory_Impl(delegateFactory));
  }
}
