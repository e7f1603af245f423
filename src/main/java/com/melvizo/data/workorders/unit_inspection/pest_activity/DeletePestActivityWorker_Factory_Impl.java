/*
 * Adapts DeletePestActivityWorker_Factory to the worker's assisted Factory interface, so a worker
 * can be created from just a context and parameters. createWorker forwards to the delegate's get.
 * Both static methods wrap one new adapter in InstanceFactory, which hands back that same adapter
 * on every get.
 */
package com.melvizo.data.workorders.unit_inspection.pest_activity;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeletePestActivityWorker_Factory_Impl implements DeletePestActivityWorker.Factory {
  private final DeletePestActivityWorker_Factory delegateFactory;

  DeletePestActivityWorker_Factory_Impl(DeletePestActivityWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeletePestActivityWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<DeletePestActivityWorker.Factory> create(
      DeletePestActivityWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePestActivityWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<DeletePestActivityWorker.Factory> createFactoryProvider(
      DeletePestActivityWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePestActivityWorker_Factory_Impl(delegateFactory));
  }
}
