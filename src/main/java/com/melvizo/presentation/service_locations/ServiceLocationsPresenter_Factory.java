/*
 * Dagger factory for ServiceLocationsPresenter. The static create stores the use case provider,
 * and each get() call resolves it and constructs a new presenter through newInstance. newInstance
 * can also be called directly with a use case that is already built.
 */
package com.melvizo.presentation.service_locations;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLocationsPresenter_Factory implements Factory<ServiceLocationsPresenter> {
  private final Provider<GetServiceLocationsUseCase> getServiceLocationsUseCaseProvider;

  public ServiceLocationsPresenter_Factory(
      Provider<GetServiceLocationsUseCase> getServiceLocationsUseCaseProvider) {
    this.getServiceLocationsUseCaseProvider = getServiceLocationsUseCaseProvider;
  }

  @Override
  public ServiceLocationsPresenter get() {
    return newInstance(getServiceLocationsUseCaseProvider.get());
  }

  public static ServiceLocationsPresenter_Factory create(
      Provider<GetServiceLocationsUseCase> getServiceLocationsUseCaseProvider) {
    return new ServiceLocationsPresenter_Factory(getServiceLocationsUseCaseProvider);
  }

  /**
   * Builds a presenter without going through a provider. Its view is unset until setView is
   * called.
   */
  public static ServiceLocationsPresenter newInstance(
      GetServiceLocationsUseCase getServiceLocationsUseCase) {
    return new ServiceLocationsPresenter(getServiceLocationsUseCase);
  }
}
