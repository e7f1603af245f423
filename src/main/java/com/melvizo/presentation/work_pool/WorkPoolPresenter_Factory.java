/*
 * Dagger factory that builds a WorkPoolPresenter from a GetWorkPoolUseCase provider, resolving the
 * use case on every get call.
 */
package com.melvizo.presentation.work_pool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPoolPresenter_Factory implements Factory<WorkPoolPresenter> {
  private final Provider<GetWorkPoolUseCase> getWorkPoolUseCaseProvider;

  public WorkPoolPresenter_Factory(Provider<GetWorkPoolUseCase> getWorkPoolUseCaseProvider) {
    this.getWorkPoolUseCaseProvider = getWorkPoolUseCaseProvider;
  }

  @Override
  public WorkPoolPresenter get() {
    // A new presenter is returned each time, and its view still has to be set with setView before
    // any fetch.
    return newInstance(getWorkPoolUseCaseProvider.get());
  }

  public static WorkPoolPresenter_Factory create(
      Provider<GetWorkPoolUseCase> getWorkPoolUseCaseProvider) {
    return new WorkPoolPresenter_Factory(getWorkPoolUseCaseProvider);
  }

  public static WorkPoolPresenter newInstance(GetWorkPoolUseCase getWorkPoolUseCase) {
    return new WorkPoolPresenter(getWorkPoolUseCase);
  }
}
