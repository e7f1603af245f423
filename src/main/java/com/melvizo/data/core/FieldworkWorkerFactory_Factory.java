/*
 * Dagger Factory that builds a FieldworkWorkerFactory from the worker-provider map. It keeps the
 * Provider of the map, not the map itself. get reads that Provider anew on each call, so every get
 * returns a new FieldworkWorkerFactory. create only wraps a Provider in this Factory, while
 * newInstance builds the object straight from a map the caller already holds.
 */
package com.melvizo.data.core;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FieldworkWorkerFactory_Factory implements Factory<FieldworkWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> providerMapProvider;

  public FieldworkWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public FieldworkWorkerFactory get() {
    return newInstance(providerMapProvider.get());
  }

  public static FieldworkWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>> providerMapProvider) {
    return new FieldworkWorkerFactory_Factory(providerMapProvider);
  }

  public static FieldworkWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> providerMap) {
    return new FieldworkWorkerFactory(providerMap);
  }
}
