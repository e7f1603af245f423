/*
 * Implements EditDeviceWorker.Factory by forwarding createWorker to an EditDeviceWorker_Factory.
 * Context and WorkerParameters come from the caller; all other dependencies come from that
 * factory's providers.
 */
package com.melvizo.data.service_locations.devices;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditDeviceWorker_Factory_Impl implements EditDeviceWorker.Factory {
  private final EditDeviceWorker_Factory delegateFactory;

  EditDeviceWorker_Factory_Impl(EditDeviceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditDeviceWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one Impl instance in an InstanceFactory, so the Provider returns that same instance
   * every time.
   */
  public static Provider<EditDeviceWorker.Factory> create(
      EditDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditDeviceWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same single-instance wrapping as create; the two differ only in the declared Provider type.
   */
  public static dagger.internal.Provider<EditDeviceWorker.Factory> createFactoryProvider(
      EditDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditDeviceWorker_Factory_Impl(delegateFactory));
  }
}
