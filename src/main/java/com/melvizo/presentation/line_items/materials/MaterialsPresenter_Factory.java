/*
 * Creates MaterialsPresenter instances for Dagger from three providers: the roles manager, the
 * full-list use case and the search use case.
 */
package com.melvizo.presentation.line_items.materials;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.line_items.GetMaterialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialsPresenter_Factory implements Factory<MaterialsPresenter> {
  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider;

  private final Provider<SearchMaterialsUseCase> searchMaterialsUseCaseProvider;

  /**
   * Holds the providers rather than their values, so nothing is resolved until get is called.
   */
  public MaterialsPresenter_Factory(Provider<RolesManager> rolesManagerProvider,
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider,
      Provider<SearchMaterialsUseCase> searchMaterialsUseCaseProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
    this.getMaterialsUseCaseProvider = getMaterialsUseCaseProvider;
    this.searchMaterialsUseCaseProvider = searchMaterialsUseCaseProvider;
  }

  /**
   * Resolves all three providers on every call and passes them in constructor order, giving each
   * caller its own presenter with its own view and subscriptions.
   */
  @Override
  public MaterialsPresenter get() {
    return newInstance(rolesManagerProvider.get(), getMaterialsUseCaseProvider.get(), searchMaterialsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static MaterialsPresenter_Factory create(
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider,
      Provider<SearchMaterialsUseCase> searchMaterialsUseCaseProvider) {
    return new MaterialsPresenter_Factory(rolesManagerProvider, getMaterialsUseCaseProvider, searchMaterialsUseCaseProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies, skipping the providers.
   */
  public static MaterialsPresenter newInstance(RolesManager rolesManager,
      GetMaterialsUseCase getMaterialsUseCase, SearchMaterialsUseCase searchMaterialsUseCase) {
    return new MaterialsPresenter(rolesManager, getMaterialsUseCase, searchMaterialsUseCase);
  }
}
