/*
 * Supplies StaticDataManager for Dagger by taking a WorkerUtil from its provider on each get() and
 * passing it to the constructor; create and newInstance are static shortcuts for the same steps.
 */
package com.melvizo.data.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticDataManager_Factory implements Factory<StaticDataManager> {
  private final Provider<WorkerUtil> workerUtilProvider;

  public StaticDataManager_Factory(Provider<WorkerUtil> workerUtilProvider) {
    this.workerUtilProvider = workerUtilProvider;
  }

  @Override
  public StaticDataManager get() {
    return newInstance(workerUtilProvider.get());
  }

  public static StaticDataManager_Factory create(Provider<WorkerUtil> workerUtilProvider) {
    return new StaticDataManager_Factory(workerUtilProvider);
  }

  public static StaticDataManager newInstance(WorkerUtil workerUtil) {
    return new StaticDataManager(workerUtil);
  }
}
