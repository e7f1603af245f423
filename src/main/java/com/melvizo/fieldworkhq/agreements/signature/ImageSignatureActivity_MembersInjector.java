/*
 * Fills the injectable fields of an ImageSignatureActivity. The logout use case declared on the
 * base activity is set through the base class's injector, then the signature presenter is assigned
 * to the activity's package-visible field. Both providers are asked for a value on each
 * injectMembers call, and the activity relies on the presenter being set before it calls setView
 * in onCreate.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.signature.ImageSignaturePresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageSignatureActivity_MembersInjector implements MembersInjector<ImageSignatureActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ImageSignaturePresenter> presenterProvider;

  public ImageSignatureActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ImageSignaturePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageSignatureActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ImageSignaturePresenter> presenterProvider) {
    return new ImageSignatureActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ImageSignatureActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without an injector instance.
   */
  public static void injectPresenter(ImageSignatureActivity instance,
      ImageSignaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
