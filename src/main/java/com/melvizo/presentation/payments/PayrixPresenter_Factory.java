/*
 * Supplies PayrixPresenter instances through Dagger's Factory interface. It resolves the
 * GetPayrixUseCase provider on each get call and builds the presenter with newInstance.
 */
package com.melvizo.presentation.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayrixPresenter_Factory implements Factory<PayrixPresenter> {
  private final Provider<GetPayrixUseCase> getPayrixUseCaseProvider;

  public PayrixPresenter_Factory(Provider<GetPayrixUseCase> getPayrixUseCaseProvider) {
    this.getPayrixUseCaseProvider = getPayrixUseCaseProvider;
  }

  @Override
  public PayrixPresenter get() {
    return newInstance(getPayrixUseCaseProvider.get());
  }

  public static PayrixPresenter_Factory create(Provider<GetPayrixUseCase> getPayrixUseCaseProvider) {
    return new PayrixPresenter_Factory(getPayrixUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from a resolved use case, without any provider.
   */
  public static PayrixPresenter newInstance(GetPayrixUseCase getPayrixUseCase) {
    return new PayrixPresenter(getPayrixUseCase);
  }
}
