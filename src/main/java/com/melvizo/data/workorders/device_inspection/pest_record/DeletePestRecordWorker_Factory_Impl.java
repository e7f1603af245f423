/*
 * Implements DeletePestRecordWorker.Factory by forwarding createWorker to
 * DeletePestRecordWorker_Factory.get, so code that holds only the factory interface can obtain a
 * fully injected worker.
 */
package com.melvizo.data.workorders.device_inspection.pest_record;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeletePestRecordWorker_Factory_Impl implements DeletePestRecordWorker.Factory {
  private final DeletePestRecordWorker_Factory delegateFactory;

  DeletePestRecordWorker_Factory_Impl(DeletePestRecordWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeletePestRecordWorker createWorker(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DeletePestRecordWorker.Factory> create(
      DeletePestRecordWorker_Factory delegateFactory) {
    // InstanceFactory wraps one new Impl in a provider that returns that same instance on every
    // get. createFactoryProvider does the same but returns Dagger's own Provider type.
    return InstanceFactory.create(new DeletePestRecordWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeletePestRecordWorker.Factory> createFactoryProvider(
      DeletePestRecordWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePestRecordWorker_Factory_Impl(delegateFactory));
  }
}
