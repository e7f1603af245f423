/*
 * Assembles TargetPestsPresenter instances from four providers: the roles manager and the get,
 * update and search use cases. get reads each provider once per call, in constructor order, and
 * hands the values to newInstance, the one place the constructor is called. create wraps the four
 * providers in a new factory without reading any of them.
 */
package com.melvizo.presentation.workorders.target_pests;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetPestsPresenter_Factory implements Factory<TargetPestsPresenter> {
  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetTargetPestsUseCase> getTargetPestsUseCaseProvider;

  private final Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider;

  private final Provider<SearchTargetPestsUseCase> searchTargetPestsUseCaseProvider;

  /**
   * The providers are only stored here, and their order matches the presenter constructor's
   * parameters.
   */
  public TargetPestsPresenter_Factory(Provider<RolesManager> rolesManagerProvider,
      Provider<GetTargetPestsUseCase> getTargetPestsUseCaseProvider,
      Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider,
      Provider<SearchTargetPestsUseCase> searchTargetPestsUseCaseProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
    this.getTargetPestsUseCaseProvider = getTargetPestsUseCaseProvider;
    this.updateTargetPestsForMaterialUsageUseCaseProvider = updateTargetPestsForMaterialUsageUseCaseProvider;
    this.searchTargetPestsUseCaseProvider = searchTargetPestsUseCaseProvider;
  }

  @Override
  public TargetPestsPresenter get() {
    // The providers are resolved here rather than in the constructor, so creating the factory
    // builds no use case. Each get call asks all four providers again.
    return newInstance(rolesManagerProvider.get(), getTargetPestsUseCaseProvider.get(), updateTargetPestsForMaterialUsageUseCaseProvider.get(), searchTargetPestsUseCaseProvider.get());
  }

  public static TargetPestsPresenter_Factory create(Provider<RolesManager> rolesManagerProvider,
      Provider<GetTargetPestsUseCase> getTargetPestsUseCaseProvider,
      Provider<UpdateTargetPestsForMaterialUsageUseCase> updateTargetPestsForMaterialUsageUseCaseProvider,
      Provider<SearchTargetPestsUseCase> searchTargetPestsUseCaseProvider) {
    return new TargetPestsPresenter_Factory(rolesManagerProvider, getTargetPestsUseCaseProvider, updateTargetPestsForMaterialUsageUseCaseProvider, searchTargetPestsUseCaseProvider);
  }

  public static TargetPestsPresenter newInstance(RolesManager rolesManager,
      GetTargetPestsUseCase getTargetPestsUseCase,
      UpdateTargetPestsForMaterialUsageUseCase updateTargetPestsForMaterialUsageUseCase,
      SearchTargetPestsUseCase searchTargetPestsUseCase) {
    return new TargetPestsPresenter(rolesManager, getTargetPestsUseCase, updateTargetPestsForMaterialUsageUseCase, searchTargetPestsUseCase);
  }
}
