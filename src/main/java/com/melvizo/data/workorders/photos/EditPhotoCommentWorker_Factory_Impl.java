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
public final class EditPhotoCommentWorker_Factory_Impl implements EditPhotoCommentWorker.Factory {
  private final EditPhotoCommentWorker_Factory delegateFactory;

  EditPhotoCommentWorker_Factory_Impl(EditPhotoCommentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditPhotoCommentWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<EditPhotoCommentWorker.Factory> create(
      EditPhotoCommentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditPhotoCommentWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditPhotoCommentWorker.Factory> createFactoryProvider(
      EditPhotoCommentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditPhotoCommentWorker_Factory_Impl(delegateFactory));
  }
}
