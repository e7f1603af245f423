/*
 * Implements the worker's assisted Factory interface by forwarding createWorker to
 * GetServiceTechniciansWorker_Factory.get.
 */
package com.melvizo.data.service_technicians;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GetServiceTechniciansWorker_Factory_Impl implements GetServiceTechniciansWorker.Factory {
  /**
   * Holds the provider-backed factory that supplies the non-assisted dependencies.
   */
  private final GetServiceTechniciansWorker_Factory delegateFactory;

  GetServiceTechniciansWorker_Factory_Impl(GetServiceTechniciansWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetServiceTechniciansWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so the returned provider hands back that same
   * instance on every get.
   */
  public static Provider<GetServiceTechniciansWorker.Factory> create(
      GetServiceTechniciansWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetServiceTechniciansWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed with Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<GetServiceTechniciansWorker.Factory> createFactoryProvider(
      GetServiceTechniciansWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetServiceTechniciansWorker_Factory_Impl(delegateFactory));
  }
}
