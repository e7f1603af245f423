/*
 * Adapts EditPhotoWorker_Factory to the EditPhotoWorker.Factory interface: createWorker just
 * forwards the context and parameters to the delegate's get. Both static methods wrap one new
 * adapter in an InstanceFactory, so the provider they return hands back that same adapter on each
 * request.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPhotoWorker_Factory_Impl implements EditPhotoWorker.Factory {
  private final EditPhotoWorker_Factory delegateFactory;

  EditPhotoWorker_Factory_Impl(EditPhotoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditPhotoWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<EditPhotoWorker.Factory> create(EditPhotoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditPhotoWorker_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider.
  public static dagger.internal.Provider<EditPhotoWorker.Factory> createFactoryProvider(EditPhotoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditPhotoWorker_Factory_Impl(delegateFactory));
  }
}
