/*
 * Fills the four injected fields of an AddAppointmentActivity from Dagger providers. The
 * constructor, or the static create factory, captures one Provider per dependency. injectMembers
 * then calls get() on each provider in turn and passes the result to a setter. The logout use case
 * goes through the base activity's injector because that field belongs to the parent class. The
 * setters write the activity's fields directly, so those fields must be visible from this package.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import android.content.res.Resources;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.agreements.appointments.AddAppointmentPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddAppointmentActivity_MembersInjector implements MembersInjector<AddAppointmentActivity> {
  /**
   * One provider per injected field, all final; they are resolved only when injectMembers runs,
   * not when the injector is built.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddAppointmentPresenter> presenterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public AddAppointmentActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddAppointmentPresenter> presenterProvider, Provider<Resources> resourcesProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  /**
   * Same as calling the constructor, but typed as MembersInjector so callers never depend on this
   * concrete class.
   */
  public static MembersInjector<AddAppointmentActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddAppointmentPresenter> presenterProvider, Provider<Resources> resourcesProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new AddAppointmentActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, resourcesProvider, rolesManagerProvider);
  }

  @Override
  public void injectMembers(AddAppointmentActivity instance) {
    // Each injectMembers call asks every provider again, so injecting the same activity twice may
    // replace its fields with new instances.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
  }

  /**
   * The static setters let another injector, such as one for a subclass, set a single field
   * without building this injector.
   */
  public static void injectPresenter(AddAppointmentActivity instance,
      AddAppointmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResources(AddAppointmentActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectRolesManager(AddAppointmentActivity instance,
      RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }
}
