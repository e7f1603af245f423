/*
 * Adapts SendLocationAreaWorker_Factory to SendLocationAreaWorker.Factory, so a worker can be
 * requested with only a Context and WorkerParameters.
 */
package com.melvizo.data.workorders.location_type;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendLocationAreaWorker_Factory_Impl implements SendLocationAreaWorker.Factory {
  private final SendLocationAreaWorker_Factory delegateFactory;

  SendLocationAreaWorker_Factory_Impl(SendLocationAreaWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes each request to the wrapped factory, which returns a new worker.
   */
  @Override
  public SendLocationAreaWorker createWorker(Context appContext,
      WorkerParameters workerParameters) {
    return delegateFactory.get(appContext,workerParameters);
  }

  public static Provider<SendLocationAreaWorker.Factory> create(
      SendLocationAreaWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendLocationAreaWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider; in both cases the provider returns one
   * adapter instance on every get.
   */
  public static dagger.internal.Provider<SendLocationAreaWorker.Factory> createFactoryProvider(
      SendLocationAreaWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendLocationAreaWorker_Factory_Impl(delegateFactory));
  }
}
