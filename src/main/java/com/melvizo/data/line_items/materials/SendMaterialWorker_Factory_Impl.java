/*
 * Implements SendMaterialWorker.Factory by forwarding createWorker to a
 * SendMaterialWorker_Factory, which supplies the injected dependencies.
 */
package com.melvizo.data.line_items.materials;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMaterialWorker_Factory_Impl implements SendMaterialWorker.Factory {
  private final SendMaterialWorker_Factory delegateFactory;

  SendMaterialWorker_Factory_Impl(SendMaterialWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendMaterialWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  // Both static methods wrap one new Impl in an InstanceFactory, so the returned provider always
  // yields that same object. They differ only in the Provider type returned.
  public static Provider<SendMaterialWorker.Factory> create(
      SendMaterialWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendMaterialWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendMaterialWorker.Factory> createFactoryProvider(
      SendMaterialWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendMaterialWorker_Factory_Impl(delegateFactory));
  }
}
