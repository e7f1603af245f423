/*
 * Adapts GetEvidenceWorker_Factory to the worker's assisted Factory interface: createWorker hands
 * the context and parameters to the wrapped factory's get. Each static method wraps a new adapter
 * in an InstanceFactory that always returns that same adapter.
 */
package com.melvizo.data.workorders.device_inspection.evidence;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEvidenceWorker_Factory_Impl implements GetEvidenceWorker.Factory {
  private final GetEvidenceWorker_Factory delegateFactory;

  GetEvidenceWorker_Factory_Impl(GetEvidenceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetEvidenceWorker createWorker(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<GetEvidenceWorker.Factory> create(
      GetEvidenceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetEvidenceWorker_Factory_Impl(delegateFactory));
  }

  // Produces the same result as create, typed as Dagger's internal Provider.
  public static dagger.internal.Provider<GetEvidenceWorker.Factory> createFactoryProvider(
      GetEvidenceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetEvidenceWorker_Factory_Impl(delegateFactory));
  }
}
