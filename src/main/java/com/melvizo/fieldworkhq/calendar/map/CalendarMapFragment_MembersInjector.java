/*
 * Injects CalendarMapFragment's dependencies: the base fragment's logout use case first, then the
 * presenter, each taken from its provider when injectMembers runs.
 */
package com.melvizo.fieldworkhq.calendar.map;

import com.melvizo.fieldworkhq.core.BaseFragment_MembersInjector;
import com.melvizo.presentation.calendar.CalendarMapPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built through create with one provider per injected field, in base-class-first order.
 */
public final class CalendarMapFragment_MembersInjector implements MembersInjector<CalendarMapFragment> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CalendarMapPresenter> presenterProvider;

  public CalendarMapFragment_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CalendarMapPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarMapFragment> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CalendarMapPresenter> presenterProvider) {
    return new CalendarMapFragment_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarMapFragment instance) {
    BaseFragment_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    // Runs after the base class field so the subclass's own field is set last.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CalendarMapFragment instance,
      CalendarMapPresenter presenter) {
    // Writes the field directly, which needs presenter to be non-private and in this package.
    instance.presenter = presenter;
  }
}
