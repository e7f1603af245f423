/*
 * Connects SendPhotoAttachmentsWorker_Factory to the nested SendPhotoAttachmentsWorker.Factory
 * interface: createWorker forwards its two arguments to the delegate's get. Both static methods
 * wrap a single new adapter in an InstanceFactory, so the returned provider gives out that same
 * adapter every time.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendPhotoAttachmentsWorker_Factory_Impl implements SendPhotoAttachmentsWorker.Factory {
  private final SendPhotoAttachmentsWorker_Factory delegateFactory;

  SendPhotoAttachmentsWorker_Factory_Impl(SendPhotoAttachmentsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendPhotoAttachmentsWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<SendPhotoAttachmentsWorker.Factory> create(
      SendPhotoAttachmentsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendPhotoAttachmentsWorker_Factory_Impl(delegateFactory));
  }

  // Does the same as create, returning the dagger.internal.Provider type instead.
  public static dagger.internal.Provider<SendPhotoAttachmentsWorker.Factory> createFactoryProvider(
      SendPhotoAttachmentsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendPhotoAttachmentsWorker_Factory_Impl(delegateFactory));
  }
}
