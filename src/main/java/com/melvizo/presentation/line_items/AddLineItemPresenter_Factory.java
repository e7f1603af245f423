/*
 * Supplies AddLineItemPresenter objects through Dagger's Factory interface, holding Providers for
 * the materials use case and the services use case. get resolves both, and the static methods
 * build a factory from providers or a presenter from ready use cases.
 */
package com.melvizo.presentation.line_items;

import com.melvizo.presentation.line_items.services.GetServicesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLineItemPresenter_Factory implements Factory<AddLineItemPresenter> {
  private final Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider;

  private final Provider<GetServicesUseCase> getServicesUseCaseProvider;

  public AddLineItemPresenter_Factory(Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider,
      Provider<GetServicesUseCase> getServicesUseCaseProvider) {
    this.getMaterialsUseCaseProvider = getMaterialsUseCaseProvider;
    this.getServicesUseCaseProvider = getServicesUseCaseProvider;
  }

  @Override
  public AddLineItemPresenter get() {
    // Resolves both providers in constructor order on each call and returns a new presenter.
    return newInstance(getMaterialsUseCaseProvider.get(), getServicesUseCaseProvider.get());
  }

  public static AddLineItemPresenter_Factory create(
      Provider<GetMaterialsUseCase> getMaterialsUseCaseProvider,
      Provider<GetServicesUseCase> getServicesUseCaseProvider) {
    return new AddLineItemPresenter_Factory(getMaterialsUseCaseProvider, getServicesUseCaseProvider);
  }

  /**
   * Builds a presenter straight from use cases the caller already holds, bypassing the providers.
   */
  public static AddLineItemPresenter newInstance(GetMaterialsUseCase getMaterialsUseCase,
      GetServicesUseCase getServicesUseCase) {
    return new AddLineItemPresenter(getMaterialsUseCase, getServicesUseCase);
  }
}
