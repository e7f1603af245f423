/*
 * Fills the @Inject fields of a NoteDetailsActivity from two providers: the LogoutUseCase declared
 * on AbstractBaseActivity and the NoteDetailsPresenter. injectMembers first hands the base-class
 * field to AbstractBaseActivity_MembersInjector and then sets presenter, calling each provider's
 * get on every call.
 */
package com.melvizo.fieldworkhq.notes;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.notes.NoteDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailsActivity_MembersInjector implements MembersInjector<NoteDetailsActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<NoteDetailsPresenter> presenterProvider;

  public NoteDetailsActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NoteDetailsPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteDetailsActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NoteDetailsPresenter> presenterProvider) {
    return new NoteDetailsActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailsActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoteDetailsActivity instance,
      NoteDetailsPresenter presenter) {
    // Writes the field directly, which is why presenter in NoteDetailsActivity is package-private
    // and this class sits in the same package.
    instance.presenter = presenter;
  }
}
