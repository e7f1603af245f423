/*
 * Dagger factory for CalendarListPresenter. get pulls a RolesManager from the stored provider on
 * every call and passes it to newInstance, which calls the presenter constructor. create wraps a
 * provider in a factory.
 */
package com.melvizo.presentation.calendar;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarListPresenter_Factory implements Factory<CalendarListPresenter> {
  private final Provider<RolesManager> rolesManagerProvider;

  public CalendarListPresenter_Factory(Provider<RolesManager> rolesManagerProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public CalendarListPresenter get() {
    // Nothing is cached, so each get call produces a separate presenter with its own view and
    // disposables.
    return newInstance(rolesManagerProvider.get());
  }

  public static CalendarListPresenter_Factory create(
      Provider<RolesManager> rolesManagerProvider) {
    return new CalendarListPresenter_Factory(rolesManagerProvider);
  }

  public static CalendarListPresenter newInstance(RolesManager rolesManager) {
    return new CalendarListPresenter(rolesManager);
  }
}
