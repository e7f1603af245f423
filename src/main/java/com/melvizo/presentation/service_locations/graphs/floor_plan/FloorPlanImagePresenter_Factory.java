/*
 * Dagger Factory for FloorPlanImagePresenter. get takes a GetFloorPlanUseCase and an
 * EditFloorPlanUseCase from their Providers and builds a presenter through newInstance. Each get
 * constructs a new presenter, so view and disposables state is never shared between instances made
 * here.
 */
package com.melvizo.presentation.service_locations.graphs.floor_plan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanImagePresenter_Factory implements Factory<FloorPlanImagePresenter> {
  private final Provider<GetFloorPlanUseCase> getFloorPlanUseCaseProvider;

  private final Provider<EditFloorPlanUseCase> editFloorPlanUseCaseProvider;

  public FloorPlanImagePresenter_Factory(
      Provider<GetFloorPlanUseCase> getFloorPlanUseCaseProvider,
      Provider<EditFloorPlanUseCase> editFloorPlanUseCaseProvider) {
    this.getFloorPlanUseCaseProvider = getFloorPlanUseCaseProvider;
    this.editFloorPlanUseCaseProvider = editFloorPlanUseCaseProvider;
  }

  @Override
  public FloorPlanImagePresenter get() {
    return newInstance(getFloorPlanUseCaseProvider.get(), editFloorPlanUseCaseProvider.get());
  }

  public static FloorPlanImagePresenter_Factory create(
      Provider<GetFloorPlanUseCase> getFloorPlanUseCaseProvider,
      Provider<EditFloorPlanUseCase> editFloorPlanUseCaseProvider) {
    return new FloorPlanImagePresenter_Factory(getFloorPlanUseCaseProvider, editFloorPlanUseCaseProvider);
  }

  /**
   * Arguments are passed straight through in constructor order: the get use case first, the edit
   * use case second.
   */
  public static FloorPlanImagePresenter newInstance(GetFloorPlanUseCase getFloorPlanUseCase,
      EditFloorPlanUseCase editFloorPlanUseCase) {
    return new FloorPlanImagePresenter(getFloorPlanUseCase, editFloorPlanUseCase);
  }
}
