/*
 * Adapts SendDeviceInspectionWorker_Factory to the `SendDeviceInspectionWorker.Factory` interface:
 * each `createWorker` call forwards the Context and WorkerParameters to the delegate's `get`. The
 * two static methods both wrap a new adapter in an InstanceFactory. They differ only in the
 * Provider type they return, `javax.inject.Provider` versus `dagger.internal.Provider`.
 */
package com.melvizo.data.workorders.device_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendDeviceInspectionWorker_Factory_Impl implements SendDeviceInspectionWorker.Factory {
  private final SendDeviceInspectionWorker_Factory delegateFactory;

  SendDeviceInspectionWorker_Factory_Impl(SendDeviceInspectionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendDeviceInspectionWorker createWorker(Context appContext,
      WorkerParameters workerParameters) {
    // No state is kept between calls. Each call produces a new worker built with fresh provider
    // values.
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<SendDeviceInspectionWorker.Factory> create(
      SendDeviceInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendDeviceInspectionWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendDeviceInspectionWorker.Factory> createFactoryProvider(
      SendDeviceInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendDeviceInspectionWorker_Factory_Impl(delegateFactory));
  }
}
