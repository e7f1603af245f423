/*
 * Exposes EditUnitInspectionWorker_Factory through the worker's nested Factory interface.
 * createWorker forwards both arguments to delegateFactory.get.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditUnitInspectionWorker_Factory_Impl implements EditUnitInspectionWorker.Factory {
  private final EditUnitInspectionWorker_Factory delegateFactory;

  /**
   * Package-private, so other packages can get an adapter only from the two static methods.
   */
  EditUnitInspectionWorker_Factory_Impl(EditUnitInspectionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditUnitInspectionWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Wraps one new adapter in InstanceFactory, whose get keeps returning that one instance.
   * createFactoryProvider does the same and differs only in the Provider type returned.
   */
  public static Provider<EditUnitInspectionWorker.Factory> create(
      EditUnitInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditUnitInspectionWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditUnitInspectionWorker.Factory> createFactoryProvider(
      EditUnitInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditUnitInspectionWorker_Factory_Impl(delegateFactory));
  }
}
