/*
 * Implements GetMaterialsWorker.Factory by forwarding createWorker to a
 * GetMaterialsWorker_Factory, which supplies the injected dependencies.
 */
package com.melvizo.data.line_items.materials;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaterialsWorker_Factory_Impl implements GetMaterialsWorker.Factory {
  private final GetMaterialsWorker_Factory delegateFactory;

  GetMaterialsWorker_Factory_Impl(GetMaterialsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetMaterialsWorker createWorker(Context appContext, WorkerParameters workerParameters) {
    return delegateFactory.get(appContext, workerParameters);
  }

  // Both static methods wrap one new Impl in an InstanceFactory, so the returned provider always
  // hands back that same object. They differ only in the Provider type they return.
  public static Provider<GetMaterialsWorker.Factory> create(
      GetMaterialsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetMaterialsWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetMaterialsWorker.Factory> createFactoryProvider(
      GetMaterialsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetMaterialsWorker_Factory_Impl(delegateFactory));
  }
}
