/*
 * Supplies the dialog's presenter. injectMembers takes one instance from the provider per call and
 * assigns it straight to the dialog's package-visible field. The static injectPresenter does the
 * same assignment for a presenter obtained elsewhere. create only wraps the provider, so nothing
 * is fetched until injection runs.
 */
package com.melvizo.fieldworkhq.workorders.details;

import com.melvizo.presentation.workorders.preview.RescheduleWorkOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleWorkOrderDialog_MembersInjector implements MembersInjector<RescheduleWorkOrderDialog> {
  private final Provider<RescheduleWorkOrderPresenter> presenterProvider;

  public RescheduleWorkOrderDialog_MembersInjector(
      Provider<RescheduleWorkOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RescheduleWorkOrderDialog> create(
      Provider<RescheduleWorkOrderPresenter> presenterProvider) {
    return new RescheduleWorkOrderDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RescheduleWorkOrderDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RescheduleWorkOrderDialog instance,
      RescheduleWorkOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
