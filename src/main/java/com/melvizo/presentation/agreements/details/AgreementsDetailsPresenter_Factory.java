/*
 * Dagger factory for AgreementsDetailsPresenter. Each get call pulls an AgreementsRepository from
 * the stored Provider and builds a new presenter through newInstance. create wraps a Provider in a
 * new factory, and newInstance builds a presenter directly from a repository that is already
 * resolved.
 */
package com.melvizo.presentation.agreements.details;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementsDetailsPresenter_Factory implements Factory<AgreementsDetailsPresenter> {
  private final Provider<AgreementsRepository> repositoryProvider;

  public AgreementsDetailsPresenter_Factory(Provider<AgreementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AgreementsDetailsPresenter get() {
    // The Provider is asked at each get call rather than at construction.
    return newInstance(repositoryProvider.get());
  }

  public static AgreementsDetailsPresenter_Factory create(
      Provider<AgreementsRepository> repositoryProvider) {
    return new AgreementsDetailsPresenter_Factory(repositoryProvider);
  }

  public static AgreementsDetailsPresenter newInstance(AgreementsRepository repository) {
    return new AgreementsDetailsPresenter(repository);
  }
}
