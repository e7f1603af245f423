/*
 * Implements the worker's assisted factory interface by passing each createWorker call straight to
 * a delegate factory, which resolves the injected dependencies. Both static methods wrap one new
 * instance in an InstanceFactory, a provider that hands back that same instance on each get. They
 * differ only in the declared provider type.
 */
package com.melvizo.data.workorders.material_usage.application_devices;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetApplicationDevicesWorker_Factory_Impl implements GetApplicationDevicesWorker.Factory {
  private final GetApplicationDevicesWorker_Factory delegateFactory;

  GetApplicationDevicesWorker_Factory_Impl(GetApplicationDevicesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetApplicationDevicesWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<GetApplicationDevicesWorker.Factory> create(
      GetApplicationDevicesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetApplicationDevicesWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetApplicationDevicesWorker.Factory> createFactoryProvider(
      GetApplicationDevicesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetApplicationDevicesWorker_Factory_Impl(delegateFactory));
  }
}
