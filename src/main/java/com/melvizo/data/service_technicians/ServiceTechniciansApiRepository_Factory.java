/*
 * Creates ServiceTechniciansApiRepository instances for Dagger, drawing the API from a provider.
 */
package com.melvizo.data.service_technicians;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTechniciansApiRepository_Factory implements Factory<ServiceTechniciansApiRepository> {
  /**
   * Resolved on every get call rather than once at construction.
   */
  private final Provider<ServiceTechnicianApi> apiProvider;

  public ServiceTechniciansApiRepository_Factory(Provider<ServiceTechnicianApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceTechniciansApiRepository get() {
    // Each call builds a new repository around whatever API instance the provider returns then.
    return newInstance(apiProvider.get());
  }

  public static ServiceTechniciansApiRepository_Factory create(
      Provider<ServiceTechnicianApi> apiProvider) {
    return new ServiceTechniciansApiRepository_Factory(apiProvider);
  }

  /**
   * Builds a repository directly from an API instance, without a provider.
   */
  public static ServiceTechniciansApiRepository newInstance(ServiceTechnicianApi api) {
    return new ServiceTechniciansApiRepository(api);
  }
}
