/*
 * Adapts SendDeviceWorker_Factory to the SendDeviceWorker.Factory assisted interface by forwarding
 * createWorker to the delegate's get.
 */
package com.melvizo.data.service_locations.devices;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendDeviceWorker_Factory_Impl implements SendDeviceWorker.Factory {
  private final SendDeviceWorker_Factory delegateFactory;

  SendDeviceWorker_Factory_Impl(SendDeviceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendDeviceWorker createWorker(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<SendDeviceWorker.Factory> create(
      SendDeviceWorker_Factory delegateFactory) {
    // Wraps one new adapter in an InstanceFactory, so the returned provider hands back that same
    // adapter every time.
    return InstanceFactory.create(new SendDeviceWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendDeviceWorker.Factory> createFactoryProvider(
      SendDeviceWorker_Factory delegateFactory) {
    // Same wrapping as create; only the declared provider type of the result differs.
    return InstanceFactory.create(new SendDeviceWorker_Factory_Impl(delegateFactory));
  }
}
