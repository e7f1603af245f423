/*
 * Adapts GetServicesWorker_Factory to the assisted GetServicesWorker.Factory interface by
 * forwarding createWorker's context and parameters to the delegate's get. Both static methods wrap
 * one new adapter in an InstanceFactory, so the provider they return hands out that same adapter
 * every time.
 */
package com.melvizo.data.line_items.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetServicesWorker_Factory_Impl implements GetServicesWorker.Factory {
  private final GetServicesWorker_Factory delegateFactory;

  GetServicesWorker_Factory_Impl(GetServicesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetServicesWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<GetServicesWorker.Factory> create(
      GetServicesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetServicesWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, typed as dagger.internal.Provider for callers that require that type.
   */
  public static dagger.internal.Provider<GetServicesWorker.Factory> createFactoryProvider(
      GetServicesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetServicesWorker_Factory_Impl(delegateFactory));
  }
}
