package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletePhotoWorker_Factory_Impl implements DeletePhotoWorker.Factory {
  private final DeletePhotoWorker_Factory delegateFactory;

  DeletePhotoWorker_Factory_Impl(DeletePhotoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeletePhotoWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<DeletePhotoWorker.Factory> create(DeletePhotoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePhotoWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeletePhotoWorker.Factory> createFactoryProvider(
      DeletePhotoWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeletePhotoWorker_Factory_Impl(delegateFactory));
  }
}
