/*
 * Supplies a WorkOrdersApi by taking a Retrofit from its provider and passing it to
 * ApiModule.provideWorkOrdersApi via the static helper, which also serves callers that hold their
 * own module and Retrofit.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.workorders.WorkOrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWorkOrdersApiFactory implements Factory<WorkOrdersApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWorkOrdersApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkOrdersApi get() {
    // Each call fetches the Retrofit anew and makes a new module call; this class stores no
    // result.
    return provideWorkOrdersApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWorkOrdersApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWorkOrdersApiFactory(module, retrofitProvider);
  }

  public static WorkOrdersApi provideWorkOrdersApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkOrdersApi(retrofit));
  }
}
