/*
 * Provides GetEmailTemplateUseCase for Dagger by reading the email API source from its provider
 * and passing it to the use case constructor. A new use case is built on every get.
 */
package com.melvizo.presentation.emails;

import com.melvizo.domain.emails.EmailsApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailTemplateUseCase_Factory implements Factory<GetEmailTemplateUseCase> {
  private final Provider<EmailsApiDataSource> emailsApiDataSourceProvider;

  public GetEmailTemplateUseCase_Factory(
      Provider<EmailsApiDataSource> emailsApiDataSourceProvider) {
    this.emailsApiDataSourceProvider = emailsApiDataSourceProvider;
  }

  @Override
  public GetEmailTemplateUseCase get() {
    return newInstance(emailsApiDataSourceProvider.get());
  }

  /**
   * Only wraps the provider; construction stays in newInstance, so get and direct callers build
   * the use case the same way.
   */
  public static GetEmailTemplateUseCase_Factory create(
      Provider<EmailsApiDataSource> emailsApiDataSourceProvider) {
    return new GetEmailTemplateUseCase_Factory(emailsApiDataSourceProvider);
  }

  public static GetEmailTemplateUseCase newInstance(EmailsApiDataSource emailsApiDataSource) {
    return new GetEmailTemplateUseCase(emailsApiDataSource);
  }
}
