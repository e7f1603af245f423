/*
 * Fills the @Inject fields of a NotesActivity from two providers: the LogoutUseCase of
 * AbstractBaseActivity and the NotesPresenter. injectMembers sets the base-class field through
 * AbstractBaseActivity_MembersInjector first and then the presenter, calling each provider's get
 * on every injection.
 */
package com.melvizo.fieldworkhq.notes;

import com.melvizo.fieldworkhq.core.AbstractBaseActivity_MembersInjector;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.notes.NotesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector implements MembersInjector<NotesActivity> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<NotesPresenter> presenterProvider;

  public NotesActivity_MembersInjector(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NotesPresenter> presenterProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotesActivity> create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NotesPresenter> presenterProvider) {
    return new NotesActivity_MembersInjector(logoutUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotesActivity instance) {
    AbstractBaseActivity_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotesActivity instance, NotesPresenter presenter) {
    // Assigns the package-private presenter field directly, so this class must stay in
    // NotesActivity's package.
    instance.presenter = presenter;
  }
}
