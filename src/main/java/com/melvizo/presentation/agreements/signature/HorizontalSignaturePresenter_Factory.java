/*
 * Builds HorizontalSignaturePresenter instances for Dagger. get() takes an AgreementsRepository
 * from the held provider and passes it to newInstance, which calls the @Inject constructor.
 * create() wraps a provider in a new factory. Every get() call builds a new presenter, and whether
 * the repository instance is shared depends on the provider supplied.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HorizontalSignaturePresenter_Factory implements Factory<HorizontalSignaturePresenter> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  public HorizontalSignaturePresenter_Factory(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
  }

  @Override
  public HorizontalSignaturePresenter get() {
    return newInstance(agreementsRepositoryProvider.get());
  }

  public static HorizontalSignaturePresenter_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider) {
    return new HorizontalSignaturePresenter_Factory(agreementsRepositoryProvider);
  }

  public static HorizontalSignaturePresenter newInstance(
      AgreementsRepository agreementsRepository) {
    return new HorizontalSignaturePresenter(agreementsRepository);
  }
}
