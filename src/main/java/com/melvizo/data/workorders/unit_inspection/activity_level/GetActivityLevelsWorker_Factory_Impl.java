/*
 * Adapts GetActivityLevelsWorker_Factory to the GetActivityLevelsWorker.Factory interface by
 * forwarding createWorker to its get method.
 */
package com.melvizo.data.workorders.unit_inspection.activity_level;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetActivityLevelsWorker_Factory_Impl implements GetActivityLevelsWorker.Factory {
  private final GetActivityLevelsWorker_Factory delegateFactory;

  GetActivityLevelsWorker_Factory_Impl(GetActivityLevelsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetActivityLevelsWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both create methods wrap a new adapter in InstanceFactory, whose provider returns that same
   * adapter each time. They differ only in the declared Provider type they return.
   */
  public static Provider<GetActivityLevelsWorker.Factory> create(
      GetActivityLevelsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetActivityLevelsWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetActivityLevelsWorker.Factory> createFactoryProvider(
      GetActivityLevelsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetActivityLevelsWorker_Factory_Impl(delegateFactory));
  }
}
