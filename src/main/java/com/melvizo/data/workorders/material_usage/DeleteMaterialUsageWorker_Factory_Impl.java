/*
 * Adapts DeleteMaterialUsageWorker_Factory to the worker's assisted Factory interface by
 * forwarding createWorker to its get method. Both static methods wrap one new adapter in an
 * InstanceFactory, which returns that same instance on every get.
 */
package com.melvizo.data.workorders.material_usage;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteMaterialUsageWorker_Factory_Impl implements DeleteMaterialUsageWorker.Factory {
  private final DeleteMaterialUsageWorker_Factory delegateFactory;

  DeleteMaterialUsageWorker_Factory_Impl(DeleteMaterialUsageWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteMaterialUsageWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DeleteMaterialUsageWorker.Factory> create(
      DeleteMaterialUsageWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteMaterialUsageWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<DeleteMaterialUsageWorker.Factory> createFactoryProvider(
      DeleteMaterialUsageWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteMaterialUsageWorker_Factory_Impl(delegateFactory));
  }
}
