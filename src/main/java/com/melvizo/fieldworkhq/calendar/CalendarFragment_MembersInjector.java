/*
 * Fills a CalendarFragment's injected fields from two providers: first the logout use case
 * declared on BaseFragment, then the presenter. Each value is taken from its provider at the
 * moment of injection.
 */
package com.melvizo.fieldworkhq.calendar;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.calendar.CalendarPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CalendarPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<CalendarPresenter> presenterProvider) {
    return new CalendarFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setter writes the package-visible field directly, which is why presenter in
   * CalendarFragment cannot be private.
   */
  public static void injectPresenter(CalendarFragment instance, CalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
