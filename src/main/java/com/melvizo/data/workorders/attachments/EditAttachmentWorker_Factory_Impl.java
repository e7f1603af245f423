package com.melvizo.data.workorders.attachments;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the edit worker's Factory interface by forwarding createWorker to the delegate
 * factory.
 */
public final class EditAttachmentWorker_Factory_Impl implements EditAttachmentWorker.Factory {
  private final EditAttachmentWorker_Factory delegateFactory;

  EditAttachmentWorker_Factory_Impl(EditAttachmentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditAttachmentWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps one new instance in a provider, so each get returns that same factory object.
   * createFactoryProvider does the same but returns Dagger's own provider type.
   */
  public static Provider<EditAttachmentWorker.Factory> create(
      EditAttachmentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditAttachmentWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EditAttachmentWorker.Factory> createFactoryProvider(
      EditAttachmentWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EditAttachmentWorker_Factory_Impl(delegateFactory));
  }
}
