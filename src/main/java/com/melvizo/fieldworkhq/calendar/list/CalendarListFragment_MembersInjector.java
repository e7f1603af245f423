/*
 * Fills the fragment's injected fields from providers: the logout use case declared on
 * BaseFragment and the presenter declared on the fragment. injectMembers calls get on each
 * provider at injection time, so each binding's scope decides whether a new or a shared object
 * arrives.
 */
package com.melvizo.fieldworkhq.calendar.list;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.calendar.CalendarListPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarListFragment_MembersInjector implements MembersInjector<CalendarListFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CalendarListPresenter> presenterProvider;

  public CalendarListFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CalendarListPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarListFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CalendarListPresenter> presenterProvider) {
    return new CalendarListFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarListFragment instance) {
    // The base-class field is set first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can also be called directly with a presenter that is already built.
   */
  public static void injectPresenter(CalendarListFragment instance,
      CalendarListPresenter presenter) {
    instance.presenter = presenter;
  }
}
