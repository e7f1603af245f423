/*
 * Adapts SendTargetPestWorker_Factory to the SendTargetPestWorker.Factory interface. createWorker
 * passes Context and WorkerParameters straight to the delegate's get, so each call yields a new
 * worker. The static methods wrap one new adapter in an InstanceFactory, which returns that single
 * adapter every time it is asked.
 */
package com.melvizo.data.workorders.target_pests;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendTargetPestWorker_Factory_Impl implements SendTargetPestWorker.Factory {
  private final SendTargetPestWorker_Factory delegateFactory;

  SendTargetPestWorker_Factory_Impl(SendTargetPestWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendTargetPestWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<SendTargetPestWorker.Factory> create(
      SendTargetPestWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendTargetPestWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, only typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SendTargetPestWorker.Factory> createFactoryProvider(
      SendTargetPestWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendTargetPestWorker_Factory_Impl(delegateFactory));
  }
}
