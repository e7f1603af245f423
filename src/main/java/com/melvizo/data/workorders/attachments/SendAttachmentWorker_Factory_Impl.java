/*
 * Adapts SendAttachmentWorker_Factory to the SendAttachmentWorker.Factory interface, so code that
 * knows only the interface can build workers. createWorker forwards both arguments to the
 * delegate's get. Both static methods wrap a single adapter in an InstanceFactory, so the returned
 * provider gives back that same adapter every time.
 */
package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendAttachmentWorker_Factory_Impl implements SendAttachmentWorker.Factory {
  private final SendAttachmentWorker_Factory delegateFactory;

  SendAttachmentWorker_Factory_Impl(SendAttachmentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendAttachmentWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<SendAttachmentWorker.Factory> create(
      SendAttachmentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendAttachmentWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SendAttachmentWorker.Factory> createFactoryProvider(
      SendAttachmentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendAttachmentWorker_Factory_Impl(delegateFactory));
  }
}
