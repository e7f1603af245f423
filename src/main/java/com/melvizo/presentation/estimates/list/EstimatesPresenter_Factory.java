/*
 * Creates EstimatesPresenter for Dagger from three Providers that match the presenter's
 * constructor: the estimates data source, RolesManager and the technicians use case. create stores
 * the providers, get resolves all three on each call, and newInstance passes them to the
 * constructor in the same order.
 */
package com.melvizo.presentation.estimates.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.presentation.service_technicians.GetServiceTechniciansUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimatesPresenter_Factory implements Factory<EstimatesPresenter> {
  private final Provider<EstimatesApiDataSource> repositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider;

  public EstimatesPresenter_Factory(Provider<EstimatesApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.getServiceTechniciansUseCaseProvider = getServiceTechniciansUseCaseProvider;
  }

  @Override
  public EstimatesPresenter get() {
    // Dependencies are resolved on every get, so two presenters share an instance only if the
    // providers return the same one.
    return newInstance(repositoryProvider.get(), rolesManagerProvider.get(), getServiceTechniciansUseCaseProvider.get());
  }

  public static EstimatesPresenter_Factory create(
      Provider<EstimatesApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetServiceTechniciansUseCase> getServiceTechniciansUseCaseProvider) {
    return new EstimatesPresenter_Factory(repositoryProvider, rolesManagerProvider, getServiceTechniciansUseCaseProvider);
  }

  /**
   * Builds a presenter directly from ready instances, without using the providers.
   */
  public static EstimatesPresenter newInstance(EstimatesApiDataSource repository,
      RolesManager rolesManager, GetServiceTechniciansUseCase getServiceTechniciansUseCase) {
    return new EstimatesPresenter(repository, rolesManager, getServiceTechniciansUseCase);
  }
}
