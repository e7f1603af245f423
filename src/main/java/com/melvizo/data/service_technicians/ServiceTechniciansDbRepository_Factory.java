/*
 * Builds ServiceTechniciansDbRepository instances for dependency injection, taking a DAO from the
 * supplied Provider on each get; newInstance builds one directly from a given DAO.
 */
package com.melvizo.data.service_technicians;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTechniciansDbRepository_Factory implements Factory<ServiceTechniciansDbRepository> {
  private final Provider<ServiceTechnicianDao> daoProvider;

  public ServiceTechniciansDbRepository_Factory(Provider<ServiceTechnicianDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ServiceTechniciansDbRepository get() {
    // Each call builds a new repository, and the DAO comes from the provider's own scope.
    return newInstance(daoProvider.get());
  }

  public static ServiceTechniciansDbRepository_Factory create(
      Provider<ServiceTechnicianDao> daoProvider) {
    return new ServiceTechniciansDbRepository_Factory(daoProvider);
  }

  public static ServiceTechniciansDbRepository newInstance(ServiceTechnicianDao dao) {
    return new ServiceTechniciansDbRepository(dao);
  }
}
