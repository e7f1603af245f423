/*
 * Fulfils the worker's assisted factory interface by forwarding every createWorker call to a
 * delegate factory, which supplies the injected dependencies. Each static method wraps one new
 * instance in an InstanceFactory, a provider that returns that same instance every time it is
 * asked. The two methods differ only in their declared provider type.
 */
package com.melvizo.data.workorders.material_usage.application_methods;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetApplicationMethodsWorker_Factory_Impl implements GetApplicationMethodsWorker.Factory {
  private final GetApplicationMethodsWorker_Factory delegateFactory;

  GetApplicationMethodsWorker_Factory_Impl(GetApplicationMethodsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetApplicationMethodsWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<GetApplicationMethodsWorker.Factory> create(
      GetApplicationMethodsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetApplicationMethodsWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetApplicationMethodsWorker.Factory> createFactoryProvider(
      GetApplicationMethodsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetApplicationMethodsWorker_Factory_Impl(delegateFactory));
  }
}
