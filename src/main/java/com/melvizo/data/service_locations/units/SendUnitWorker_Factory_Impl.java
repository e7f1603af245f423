/*
 * Adapts SendUnitWorker_Factory to the SendUnitWorker.Factory assisted interface, forwarding each
 * createWorker call to the delegate's get.
 */
package com.melvizo.data.service_locations.units;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendUnitWorker_Factory_Impl implements SendUnitWorker.Factory {
  private final SendUnitWorker_Factory delegateFactory;

  SendUnitWorker_Factory_Impl(SendUnitWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendUnitWorker createWorker(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<SendUnitWorker.Factory> create(SendUnitWorker_Factory delegateFactory) {
    // Wraps a single new adapter in an InstanceFactory, so every call to the returned provider
    // yields that one adapter.
    return InstanceFactory.create(new SendUnitWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendUnitWorker.Factory> createFactoryProvider(
      SendUnitWorker_Factory delegateFactory) {
    // Same as create except for the provider type it declares.
    return InstanceFactory.create(new SendUnitWorker_Factory_Impl(delegateFactory));
  }
}
