/*
 * Builds GetGraphUseCase instances for Dagger. get() asks the stored provider for a
 * GetLoggedInProfileUseCase on each call and creates a new use case from it. create wraps a
 * provider, and newInstance takes the profile use case directly.
 */
package com.melvizo.presentation.service_locations.graphs.details;

import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetGraphUseCase_Factory implements Factory<GetGraphUseCase> {
  private final Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider;

  public GetGraphUseCase_Factory(
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider) {
    this.getLoggedInProfileUseCaseProvider = getLoggedInProfileUseCaseProvider;
  }

  @Override
  public GetGraphUseCase get() {
    return newInstance(getLoggedInProfileUseCaseProvider.get());
  }

  public static GetGraphUseCase_Factory create(
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider) {
    return new GetGraphUseCase_Factory(getLoggedInProfileUseCaseProvider);
  }

  public static GetGraphUseCase newInstance(GetLoggedInProfileUseCase getLoggedInProfileUseCase) {
    return new GetGraphUseCase(getLoggedInProfileUseCase);
  }
}
