/*
 * Builds CheckedUnitsPresenter objects for Dagger from a provider of GetUnitInspectionsUseCase.
 * get() draws the use case from the provider on each call and hands it to newInstance, so every
 * call constructs a fresh presenter. create() only wraps a provider in a factory, and
 * newInstance() constructs directly from a use case that is already resolved.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.presentation.workorders.unit_inspection.GetUnitInspectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckedUnitsPresenter_Factory implements Factory<CheckedUnitsPresenter> {
  private final Provider<GetUnitInspectionsUseCase> getUnitInspectionsUseCaseProvider;

  public CheckedUnitsPresenter_Factory(
      Provider<GetUnitInspectionsUseCase> getUnitInspectionsUseCaseProvider) {
    this.getUnitInspectionsUseCaseProvider = getUnitInspectionsUseCaseProvider;
  }

  @Override
  public CheckedUnitsPresenter get() {
    return newInstance(getUnitInspectionsUseCaseProvider.get());
  }

  public static CheckedUnitsPresenter_Factory create(
      Provider<GetUnitInspectionsUseCase> getUnitInspectionsUseCaseProvider) {
    return new CheckedUnitsPresenter_Factory(getUnitInspectionsUseCaseProvider);
  }

  public static CheckedUnitsPresenter newInstance(
      GetUnitInspectionsUseCase getUnitInspectionsUseCase) {
    return new CheckedUnitsPresenter(getUnitInspectionsUseCase);
  }
}
