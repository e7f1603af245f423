/*
 * Adapts GetConditionsWorker_Factory to the GetConditionsWorker.Factory interface, and
 * createWorker forwards both arguments to the delegate's get. Both static methods wrap a single
 * adapter in an InstanceFactory, so the provider always returns that same adapter.
 */
package com.melvizo.data.workorders.conditions;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetConditionsWorker_Factory_Impl implements GetConditionsWorker.Factory {
  private final GetConditionsWorker_Factory delegateFactory;

  GetConditionsWorker_Factory_Impl(GetConditionsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetConditionsWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<GetConditionsWorker.Factory> create(
      GetConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetConditionsWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<GetConditionsWorker.Factory> createFactoryProvider(
      GetConditionsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetConditionsWorker_Factory_Impl(delegateFactory));
  }
}
