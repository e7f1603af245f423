/*
 * Adapts EditWorkOrderWorker_Factory to the EditWorkOrderWorker.Factory interface. createWorker
 * forwards Context and WorkerParameters to the delegate's get. The two static methods each wrap a
 * new adapter in an InstanceFactory and differ only in the Provider type they return.
 */
package com.melvizo.data.workorders;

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
public final class EditWorkOrderWorker_Factory_Impl implements EditWorkOrderWorker.Factory {
  private final EditWorkOrderWorker_Factory delegateFactory;

  EditWorkOrderWorker_Factory_Impl(EditWorkOrderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditWorkOrderWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  public static Provider<EditWorkOrderWorker.Factory> create(
      EditWorkOrderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditWorkOrderWorker_Factory_Impl(delegateFactory));
  }

  // Same result as create, typed as dagger.internal.Provider instead of javax.inject.Provider.
  public static dagger.internal.Provider<EditWorkOrderWorker.Factory> createFactoryProvider(
      EditWorkOrderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditWorkOrderWorker_Factory_Impl(delegateFactory));
  }
}
