/*
 * Implements GetMeasurementsWorker.Factory by forwarding createWorker to a
 * GetMeasurementsWorker_Factory delegate. create and createFactoryProvider each wrap a single new
 * adapter in an InstanceFactory, so the returned provider always hands back that one adapter. The
 * two methods differ only in their declared return type.
 */
package com.melvizo.data.workorders.material_usage.messurments;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetMeasurementsWorker_Factory_Impl implements GetMeasurementsWorker.Factory {
  private final GetMeasurementsWorker_Factory delegateFactory;

  /**
   * Package-private, so adapters outside this package come only from the static methods.
   */
  GetMeasurementsWorker_Factory_Impl(GetMeasurementsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetMeasurementsWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<GetMeasurementsWorker.Factory> create(
      GetMeasurementsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetMeasurementsWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetMeasurementsWorker.Factory> createFactoryProvider(
      GetMeasurementsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetMeasurementsWorker_Factory_Impl(delegateFactory));
  }
}
