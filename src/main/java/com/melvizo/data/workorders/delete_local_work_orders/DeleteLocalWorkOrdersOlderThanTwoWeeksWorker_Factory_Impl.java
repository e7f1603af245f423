/*
 * Adapts DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory to the worker's assisted Factory
 * interface. createWorker forwards the Context and WorkerParameters unchanged to the delegate's
 * get, so each call yields a new worker. Both static methods wrap a single adapter in an
 * InstanceFactory, so the provider returns that same adapter on every request.
 */
package com.melvizo.data.workorders.delete_local_work_orders;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl implements DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory {
  private final DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory delegateFactory;

  DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl(
      DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteLocalWorkOrdersOlderThanTwoWeeksWorker createWorker(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory> create(
      DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.Factory> createFactoryProvider(
      DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory_Impl(delegateFactory));
  }
}
