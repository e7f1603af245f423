/*
 * Adapts GetTargetPestsWorker_Factory to the GetTargetPestsWorker.Factory interface, so code
 * holding only that interface can create workers. createWorker forwards both runtime arguments to
 * the delegate's get. Both static methods wrap one new adapter in an InstanceFactory, which hands
 * back that same adapter on every get.
 */
package com.melvizo.data.workorders.target_pests;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetTargetPestsWorker_Factory_Impl implements GetTargetPestsWorker.Factory {
  private final GetTargetPestsWorker_Factory delegateFactory;

  GetTargetPestsWorker_Factory_Impl(GetTargetPestsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetTargetPestsWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<GetTargetPestsWorker.Factory> create(
      GetTargetPestsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTargetPestsWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<GetTargetPestsWorker.Factory> createFactoryProvider(
      GetTargetPestsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetTargetPestsWorker_Factory_Impl(delegateFactory));
  }
}
