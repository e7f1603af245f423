/*
 * Provides a TasksApi: get() obtains a Retrofit from its provider and routes it through the static
 * provideTasksApi to ApiModule.provideTasksApi.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.tasks.TasksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTasksApiFactory implements Factory<TasksApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTasksApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksApi get() {
    // Nothing is stored between calls, so each get() repeats the lookup and the module call.
    return provideTasksApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTasksApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTasksApiFactory(module, retrofitProvider);
  }

  public static TasksApi provideTasksApi(ApiModule instance, Retrofit retrofit) {
    // A null module result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksApi(retrofit));
  }
}
