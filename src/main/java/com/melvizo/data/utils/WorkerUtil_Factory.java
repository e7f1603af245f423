/*
 * Supplies WorkerUtil for Dagger by taking a Context, SharedPreferences and ManualWorkRequestDao
 * from their providers on each get() and passing them to the package-private constructor. get()
 * always builds a new object, so a single shared instance depends on the component honouring
 * WorkerUtil's @Singleton scope. create and newInstance are static shortcuts for the same steps.
 */
package com.melvizo.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvizo.data.manual_work_requests.ManualWorkRequestDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerUtil_Factory implements Factory<WorkerUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ManualWorkRequestDao> manualWorkRequestDaoProvider;

  public WorkerUtil_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ManualWorkRequestDao> manualWorkRequestDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.manualWorkRequestDaoProvider = manualWorkRequestDaoProvider;
  }

  @Override
  public WorkerUtil get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), manualWorkRequestDaoProvider.get());
  }

  public static WorkerUtil_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ManualWorkRequestDao> manualWorkRequestDaoProvider) {
    return new WorkerUtil_Factory(contextProvider, sharedPreferencesProvider, manualWorkRequestDaoProvider);
  }

  public static WorkerUtil newInstance(Context context, SharedPreferences sharedPreferences,
      ManualWorkRequestDao manualWorkRequestDao) {
    return new WorkerUtil(context, sharedPreferences, manualWorkRequestDao);
  }
}
