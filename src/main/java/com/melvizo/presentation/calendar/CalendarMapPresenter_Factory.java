/*
 * Dagger factory for CalendarMapPresenter. get pulls a RolesManager from the stored provider on
 * every call and passes it to newInstance, which calls the presenter constructor. create wraps a
 * provider in a factory.
 */
package com.melvizo.presentation.calendar;

import com.melvizo.data.profile.RolesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarMapPresenter_Factory implements Factory<CalendarMapPresenter> {
  private final Provider<RolesManager> rolesManagerProvider;

  public CalendarMapPresenter_Factory(Provider<RolesManager> rolesManagerProvider) {
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public CalendarMapPresenter get() {
    // No instance is kept, so each get call yields a separate presenter with its own view
    // reference and subscription set.
    return newInstance(rolesManagerProvider.get());
  }

  public static CalendarMapPresenter_Factory create(
      Provider<RolesManager> rolesManagerProvider) {
    return new CalendarMapPresenter_Factory(rolesManagerProvider);
  }

  public static CalendarMapPresenter newInstance(RolesManager rolesManager) {
    return new CalendarMapPresenter(rolesManager);
  }
}
