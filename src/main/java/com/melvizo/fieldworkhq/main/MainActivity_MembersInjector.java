/*
 * Fills MainActivity's injected fields from two providers: injectMembers first sets the logout use
 * case on the AbstractBaseActivity side, then sets MainActivity.presenter. create builds an
 * instance from the same two providers.
 */
package com.melvizo.fieldworkhq.main;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MainPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A fresh value is taken from each provider on every injection.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    // Writes the field directly, which needs presenter to be non-private in MainActivity.
    instance.presenter = presenter;
  }
}
