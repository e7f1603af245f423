/*
 * Adapts DeleteUnitInspectionWorker_Factory to the worker's nested Factory interface, so
 * createWorker just forwards to delegateFactory.get.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteUnitInspectionWorker_Factory_Impl implements DeleteUnitInspectionWorker.Factory {
  private final DeleteUnitInspectionWorker_Factory delegateFactory;

  /**
   * Package-private, so code outside the package obtains instances only through create or
   * createFactoryProvider.
   */
  DeleteUnitInspectionWorker_Factory_Impl(DeleteUnitInspectionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteUnitInspectionWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, whose get returns that same
   * instance each time. They differ only in the Provider type returned.
   */
  public static Provider<DeleteUnitInspectionWorker.Factory> create(
      DeleteUnitInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteUnitInspectionWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeleteUnitInspectionWorker.Factory> createFactoryProvider(
      DeleteUnitInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteUnitInspectionWorker_Factory_Impl(delegateFactory));
  }
}
