/*
 * Dagger factory that produces the EmailsApiDataSource binding by handing an EmailsApi from its
 * provider to RepositoryModule.emailsRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.emails.EmailsApi;
import com.melvizo.domain.emails.EmailsApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_EmailsRepositoryFactory implements Factory<EmailsApiDataSource> {
  private final RepositoryModule module;

  private final Provider<EmailsApi> emailsApiProvider;

  public RepositoryModule_EmailsRepositoryFactory(RepositoryModule module,
      Provider<EmailsApi> emailsApiProvider) {
    this.module = module;
    this.emailsApiProvider = emailsApiProvider;
  }

  /**
   * Asks the provider for an EmailsApi on every call and caches nothing, so each get returns a new
   * repository built by the module.
   */
  @Override
  public EmailsApiDataSource get() {
    return emailsRepository(module, emailsApiProvider.get());
  }

  public static RepositoryModule_EmailsRepositoryFactory create(RepositoryModule module,
      Provider<EmailsApi> emailsApiProvider) {
    return new RepositoryModule_EmailsRepositoryFactory(module, emailsApiProvider);
  }

  public static EmailsApiDataSource emailsRepository(RepositoryModule instance,
      EmailsApi emailsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.emailsRepository(emailsApi));
  }
}
