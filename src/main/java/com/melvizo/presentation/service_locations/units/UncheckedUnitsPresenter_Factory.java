/*
 * Builds UncheckedUnitsPresenter objects for Dagger from a provider of
 * GetNotInspectedUnitsUseCase. get() resolves the provider and calls newInstance on each call, so
 * every call yields a new presenter with no view set yet.
 */
package com.melvizo.presentation.service_locations.units;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UncheckedUnitsPresenter_Factory implements Factory<UncheckedUnitsPresenter> {
  private final Provider<GetNotInspectedUnitsUseCase> getUnitsUseCaseProvider;

  public UncheckedUnitsPresenter_Factory(
      Provider<GetNotInspectedUnitsUseCase> getUnitsUseCaseProvider) {
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
  }

  @Override
  public UncheckedUnitsPresenter get() {
    return newInstance(getUnitsUseCaseProvider.get());
  }

  public static UncheckedUnitsPresenter_Factory create(
      Provider<GetNotInspectedUnitsUseCase> getUnitsUseCaseProvider) {
    return new UncheckedUnitsPresenter_Factory(getUnitsUseCaseProvider);
  }

  public static UncheckedUnitsPresenter newInstance(GetNotInspectedUnitsUseCase getUnitsUseCase) {
    return new UncheckedUnitsPresenter(getUnitsUseCase);
  }
}
