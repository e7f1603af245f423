/*
 * Dagger factory for SendEmailUseCase. It keeps a provider of the email API source and builds a
 * fresh use case from it whenever get is called.
 */
package com.melvizo.presentation.emails;

import com.melvizo.domain.emails.EmailsApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailUseCase_Factory implements Factory<SendEmailUseCase> {
  private final Provider<EmailsApiDataSource> emailsApiDataSourceProvider;

  public SendEmailUseCase_Factory(Provider<EmailsApiDataSource> emailsApiDataSourceProvider) {
    this.emailsApiDataSourceProvider = emailsApiDataSourceProvider;
  }

  @Override
  public SendEmailUseCase get() {
    return newInstance(emailsApiDataSourceProvider.get());
  }

  public static SendEmailUseCase_Factory create(
      Provider<EmailsApiDataSource> emailsApiDataSourceProvider) {
    return new SendEmailUseCase_Factory(emailsApiDataSourceProvider);
  }

  /**
   * Shared construction step, used by get and by callers that already hold the data source.
   */
  public static SendEmailUseCase newInstance(EmailsApiDataSource emailsApiDataSource) {
    return new SendEmailUseCase(emailsApiDataSource);
  }
}
