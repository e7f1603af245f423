/*
 * Produces a ServiceTechnicianApi on demand by handing a Retrofit from its provider to
 * ApiModule.provideServiceTechnicianApi; create() and the constructor only store the module and
 * provider.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.service_technicians.ServiceTechnicianApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideServiceTechnicianApiFactory implements Factory<ServiceTechnicianApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideServiceTechnicianApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceTechnicianApi get() {
    // Both the provider lookup and the module call run again on each get(); this class caches
    // nothing.
    return provideServiceTechnicianApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideServiceTechnicianApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideServiceTechnicianApiFactory(module, retrofitProvider);
  }

  public static ServiceTechnicianApi provideServiceTechnicianApi(ApiModule instance, Retrofit retrofit) {
    // A null return fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceTechnicianApi(retrofit));
  }
}
