/*
 * Implements DeleteLineItemWorker.Factory by forwarding createWorker to a
 * DeleteLineItemWorker_Factory. The graph can then hand out the interface while construction stays
 * in one place.
 */
package com.melvizo.data.line_items;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteLineItemWorker_Factory_Impl implements DeleteLineItemWorker.Factory {
  private final DeleteLineItemWorker_Factory delegateFactory;

  DeleteLineItemWorker_Factory_Impl(DeleteLineItemWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteLineItemWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  // Both create methods wrap one new Impl in an InstanceFactory, whose provider returns that same
  // instance on every get. They differ only in the Provider type they return.
  public static Provider<DeleteLineItemWorker.Factory> create(
      DeleteLineItemWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteLineItemWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeleteLineItemWorker.Factory> createFactoryProvider(
      DeleteLineItemWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteLineItemWorker_Factory_Impl(delegateFactory));
  }
}
