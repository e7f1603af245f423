/*
 * Fits SendUnitInspectionWorker_Factory to the worker's nested Factory interface, so createWorker
 * forwards directly to delegateFactory.get.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendUnitInspectionWorker_Factory_Impl implements SendUnitInspectionWorker.Factory {
  private final SendUnitInspectionWorker_Factory delegateFactory;

  /**
   * Package-private, so other packages obtain this adapter only through create or
   * createFactoryProvider.
   */
  SendUnitInspectionWorker_Factory_Impl(SendUnitInspectionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendUnitInspectionWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Each static method wraps one fresh adapter in InstanceFactory, whose get returns that same
   * object every time. The two differ only in the Provider type returned.
   */
  public static Provider<SendUnitInspectionWorker.Factory> create(
      SendUnitInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendUnitInspectionWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendUnitInspectionWorker.Factory> createFactoryProvider(
      SendUnitInspectionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendUnitInspectionWorker_Factory_Impl(delegateFactory));
  }
}
