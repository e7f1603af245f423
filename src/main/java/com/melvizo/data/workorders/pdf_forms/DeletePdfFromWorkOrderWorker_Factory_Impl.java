/*
 * Serves as DeletePdfFromWorkOrderWorker.Factory by forwarding createWorker to a
 * DeletePdfFromWorkOrderWorker_Factory delegate. Both static methods build one adapter and wrap it
 * in an InstanceFactory, so every request to the returned provider gives back that same adapter.
 * Only the declared provider type differs between them.
 */
package com.melvizo.data.workorders.pdf_forms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeletePdfFromWorkOrderWorker_Factory_Impl implements DeletePdfFromWorkOrderWorker.Factory {
  private final DeletePdfFromWorkOrderWorker_Factory delegateFactory;

  /**
   * Package-private, so outside this package adapters are obtained only through create or
   * createFactoryProvider.
   */
  DeletePdfFromWorkOrderWorker_Factory_Impl(DeletePdfFromWorkOrderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeletePdfFromWorkOrderWorker createWorker(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DeletePdfFromWorkOrderWorker.Factory> create(
      DeletePdfFromWorkOrderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePdfFromWorkOrderWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeletePdfFromWorkOrderWorker.Factory> createFactoryProvider(
      DeletePdfFromWorkOrderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePdfFromWorkOrderWorker_Factory_Impl(delegateFactory));
  }
}
