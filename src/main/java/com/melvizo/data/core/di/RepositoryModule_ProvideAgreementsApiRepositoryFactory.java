/*
 * Builds the AgreementsRepository binding: each get pulls an AgreementsApi from
 * agreementsApiProvider and runs it through RepositoryModule.provideAgreementsApiRepository, with
 * a null check on the result.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.agreements.AgreementsApi;
import com.melvizo.domain.agreements.AgreementsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed to AgreementsRepository, not the implementation class, matching the module method's return
 * type, which is the key under which Dagger finds this factory.
 */
public final class RepositoryModule_ProvideAgreementsApiRepositoryFactory implements Factory<AgreementsRepository> {
  private final RepositoryModule module;

  private final Provider<AgreementsApi> agreementsApiProvider;

  public RepositoryModule_ProvideAgreementsApiRepositoryFactory(RepositoryModule module,
      Provider<AgreementsApi> agreementsApiProvider) {
    this.module = module;
    this.agreementsApiProvider = agreementsApiProvider;
  }

  @Override
  public AgreementsRepository get() {
    return provideAgreementsApiRepository(module, agreementsApiProvider.get());
  }

  public static RepositoryModule_ProvideAgreementsApiRepositoryFactory create(
      RepositoryModule module, Provider<AgreementsApi> agreementsApiProvider) {
    return new RepositoryModule_ProvideAgreementsApiRepositoryFactory(module, agreementsApiProvider);
  }

  /**
   * Rejects a null from the module with NullPointerException.
   */
  public static AgreementsRepository provideAgreementsApiRepository(RepositoryModule instance,
      AgreementsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementsApiRepository(api));
  }
}
