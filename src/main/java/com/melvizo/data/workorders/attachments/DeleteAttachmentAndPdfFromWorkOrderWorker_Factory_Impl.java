/*
 * Implements the delete worker's Factory interface by forwarding createWorker to the delegate
 * factory. The static methods wrap one instance of this class in a provider, so the dependency
 * graph can hand out the assisted factory.
 */
package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl implements DeleteAttachmentAndPdfFromWorkOrderWorker.Factory {
  private final DeleteAttachmentAndPdfFromWorkOrderWorker_Factory delegateFactory;

  DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl(
      DeleteAttachmentAndPdfFromWorkOrderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteAttachmentAndPdfFromWorkOrderWorker createWorker(Context appContext,
      WorkerParameters params) {
    // No lookup happens here; the delegate's get resolves all injected dependencies.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<DeleteAttachmentAndPdfFromWorkOrderWorker.Factory> create(
      DeleteAttachmentAndPdfFromWorkOrderWorker_Factory delegateFactory) {
    // Both static methods wrap a single new instance, so every get on the returned provider yields
    // the same factory object. They differ only in the provider type they return.
    return InstanceFactory.create(new DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeleteAttachmentAndPdfFromWorkOrderWorker.Factory> createFactoryProvider(
      DeleteAttachmentAndPdfFromWorkOrderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteAttachmentAndPdfFromWorkOrderWorker_Factory_Impl(delegateFactory));
  }
}
