/*
 * Supplies the review screen with its dependencies. injectMembers takes a LogoutUseCase and a
 * ReviewAndSignPresenter from the two providers and writes them into the activity. The first goes
 * through the base activity's injector, the second straight into the activity's presenter field.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.signature.ReviewAndSignPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewAndSignActivity_MembersInjector implements MembersInjector<ReviewAndSignActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ReviewAndSignPresenter> presenterProvider;

  public ReviewAndSignActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ReviewAndSignPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReviewAndSignActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ReviewAndSignPresenter> presenterProvider) {
    return new ReviewAndSignActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReviewAndSignActivity instance) {
    // The providers are asked on every call, so whether instances are shared depends on how those
    // providers are scoped.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which only works while the activity's presenter field stays
   * non-private and in this package.
   */
  public static void injectPresenter(ReviewAndSignActivity instance,
      ReviewAndSignPresenter presenter) {
    instance.presenter = presenter;
  }
}
