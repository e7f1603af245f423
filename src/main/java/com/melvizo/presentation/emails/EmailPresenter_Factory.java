/*
 * Dagger factory that builds EmailPresenter from three providers: the template loader, the email
 * sender and the sound manager. get pulls a value from every provider and passes them to
 * newInstance, so each call yields a new presenter. create only wraps the providers, and
 * newInstance is the direct path for callers that already hold the dependencies.
 */
package com.melvizo.presentation.emails;

import com.melvizo.presentation.utils.InAppSoundManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  private final Provider<GetEmailTemplateUseCase> getEmailTemplateUseCaseProvider;

  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<InAppSoundManager> inAppSoundManagerProvider;

  public EmailPresenter_Factory(
      Provider<GetEmailTemplateUseCase> getEmailTemplateUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<InAppSoundManager> inAppSoundManagerProvider) {
    this.getEmailTemplateUseCaseProvider = getEmailTemplateUseCaseProvider;
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.inAppSoundManagerProvider = inAppSoundManagerProvider;
  }

  @Override
  public EmailPresenter get() {
    // Argument order must match the EmailPresenter constructor: template use case, send use case,
    // then sound manager.
    return newInstance(getEmailTemplateUseCaseProvider.get(), sendEmailUseCaseProvider.get(), inAppSoundManagerProvider.get());
  }

  public static EmailPresenter_Factory create(
      Provider<GetEmailTemplateUseCase> getEmailTemplateUseCaseProvider,
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<InAppSoundManager> inAppSoundManagerProvider) {
    return new EmailPresenter_Factory(getEmailTemplateUseCaseProvider, sendEmailUseCaseProvider, inAppSoundManagerProvider);
  }

  /**
   * Builds a presenter from ready dependencies; setView is still needed before getEmailTemplate or
   * sendEmail.
   */
  public static EmailPresenter newInstance(GetEmailTemplateUseCase getEmailTemplateUseCase,
      SendEmailUseCase sendEmailUseCase, InAppSoundManager inAppSoundManager) {
    return new EmailPresenter(getEmailTemplateUseCase, sendEmailUseCase, inAppSoundManager);
  }
}
