/*
 * Implements the worker's assisted Factory interface by forwarding createWorker to an
 * EditDeviceInspectionWorker_Factory. The static methods wrap one such implementation in an
 * instance provider for the Dagger graph.
 */
package com.melvizo.data.workorders.device_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditDeviceInspectionWorker_Factory_Impl implements EditDeviceInspectionWorker.Factory {
  private final EditDeviceInspectionWorker_Factory delegateFactory;

  EditDeviceInspectionWorker_Factory_Impl(EditDeviceInspectionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditDeviceInspectionWorker createWorker(Context appContext,
      WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  /**
   * Both create methods wrap a single new implementation. The provider therefore hands out that
   * same instance every time.
   */
  public static Provider<EditDeviceInspectionWorker.Factory> create(
      EditDeviceInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditDeviceInspectionWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditDeviceInspectionWorker.Factory> createFactoryProvider(
      EditDeviceInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditDeviceInspectionWorker_Factory_Impl(delegateFactory));
  }
}
