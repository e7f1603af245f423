/*
 * Builds AddGraphPresenter instances for Dagger. get() pulls a GetGraphUseCase from the stored
 * provider on every call and creates a new presenter from it. create wraps a provider, and
 * newInstance builds a presenter from a use case already in hand.
 */
package com.melvizo.presentation.service_locations.graphs.add;

import com.melvizo.presentation.service_locations.graphs.details.GetGraphUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddGraphPresenter_Factory implements Factory<AddGraphPresenter> {
  private final Provider<GetGraphUseCase> getGraphUseCaseProvider;

  public AddGraphPresenter_Factory(Provider<GetGraphUseCase> getGraphUseCaseProvider) {
    this.getGraphUseCaseProvider = getGraphUseCaseProvider;
  }

  @Override
  public AddGraphPresenter get() {
    return newInstance(getGraphUseCaseProvider.get());
  }

  public static AddGraphPresenter_Factory create(
      Provider<GetGraphUseCase> getGraphUseCaseProvider) {
    return new AddGraphPresenter_Factory(getGraphUseCaseProvider);
  }

  public static AddGraphPresenter newInstance(GetGraphUseCase getGraphUseCase) {
    return new AddGraphPresenter(getGraphUseCase);
  }
}
