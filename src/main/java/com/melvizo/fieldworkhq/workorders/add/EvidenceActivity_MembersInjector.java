/*
 * Dagger members injector for the evidence screen. injectMembers sets the base-class logout use
 * case and then the presenter, taking each value from its provider on every call.
 */
package com.melvizo.fieldworkhq.workorders.add;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.workorders.device_inspection.evidence.EvidencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvidenceActivity_MembersInjector implements MembersInjector<EvidenceActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<EvidencePresenter> presenterProvider;

  public EvidenceActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EvidencePresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvidenceActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<EvidencePresenter> presenterProvider) {
    return new EvidenceActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EvidenceActivity instance) {
    // The base activity's injector fills the inherited field first, so one injectMembers call
    // covers both class levels.
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public static so that the package-private presenter field can be written directly.
   */
  public static void injectPresenter(EvidenceActivity instance, EvidencePresenter presenter) {
    instance.presenter = presenter;
  }
}
