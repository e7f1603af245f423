/*
 * Dagger members injector for AddPdfFormActivity. It holds a provider for the base-class logout
 * use case and one for the presenter, and it asks each provider for a value only when
 * injectMembers runs. injectMembers fills the field declared on AbstractBaseActivity first and
 * then the activity's own presenter. The static injectPresenter assigns the package-visible field
 * directly, so that field cannot be private.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.pdfs.AddPdfFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPdfFormActivity_MembersInjector implements MembersInjector<AddPdfFormActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AddPdfFormPresenter> presenterProvider;

  public AddPdfFormActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddPdfFormPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPdfFormActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AddPdfFormPresenter> presenterProvider) {
    return new AddPdfFormActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddPdfFormActivity instance) {
    // The base-class member is injected before the subclass member.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddPdfFormActivity instance, AddPdfFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
