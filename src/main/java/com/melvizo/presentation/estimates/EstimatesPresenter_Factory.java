package com.melvizo.presentation.estimates;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies EstimatesPresenter instances through Dagger's Factory interface. get() takes the
 * estimates source, roles manager and technicians source from their providers and passes them to
 * newInstance, which calls the presenter constructor. create builds the factory from the three
 * providers.
 */
public final class EstimatesPresenter_Factory implements Factory<EstimatesPresenter> {
  private final Provider<EstimatesApiDataSource> repositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider;

  public EstimatesPresenter_Factory(Provider<EstimatesApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.techniciansApiRepositoryProvider = techniciansApiRepositoryProvider;
  }

  @Override
  public EstimatesPresenter get() {
    // Each call to get() makes a new presenter. Dependency reuse depends entirely on what each
    // Provider hands back.
    return newInstance(repositoryProvider.get(), rolesManagerProvider.get(), techniciansApiRepositoryProvider.get());
  }

  public static EstimatesPresenter_Factory create(Provider<EstimatesApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<ServiceTechniciansApiDataSource> techniciansApiRepositoryProvider) {
    return new EstimatesPresenter_Factory(repositoryProvider, rolesManagerProvider, techniciansApiRepositoryProvider);
  }

  /**
   * The parameters follow the EstimatesPresenter constructor order: estimates source, roles
   * manager, technicians source.
   */
  public static EstimatesPresenter newInstance(EstimatesApiDataSource repository,
      RolesManager rolesManager, ServiceTechniciansApiDataSource techniciansApiRepository) {
    return new EstimatesPresenter(repository, rolesManager, techniciansApiRepository);
  }
}
