/*
 * Fills the injected fields of an InvoiceDetailsActivity from three Dagger providers.
 * injectMembers sets the base activity's LogoutUseCase first, then the presenter, then the roles
 * manager, calling each provider's get once per injection. The static inject methods write the
 * package-private fields directly, which is why those fields in the activity are not private.
 */
package com.melvizo.fieldworkhq.invoices;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.invoices.InvoiceDetailsPresenter;
import com.melvizo.presentation.logout.LogoutUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailsActivity_MembersInjector implements MembersInjector<InvoiceDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<InvoiceDetailsPresenter> presenterProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public InvoiceDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<InvoiceDetailsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  /**
   * Same as the constructor. The providers are stored here and not called until injectMembers
   * runs.
   */
  public static MembersInjector<InvoiceDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<InvoiceDetailsPresenter> presenterProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new InvoiceDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider, rolesManagerProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsActivity instance) {
    // The base class's field is set first, through its own injector, before this class's two
    // fields.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRolesManager(instance, rolesManagerProvider.get());
  }

  /**
   * Writes the field directly, without calling any provider.
   */
  public static void injectPresenter(InvoiceDetailsActivity instance,
      InvoiceDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRolesManager(InvoiceDetailsActivity instance,
      RolesManager rolesManager) {
    instance.rolesManager = rolesManager;
  }
}
