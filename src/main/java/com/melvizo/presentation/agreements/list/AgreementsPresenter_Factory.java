/*
 * Builds AgreementsPresenter instances for Dagger. It holds one Provider per constructor
 * dependency, and on each get it asks every provider for a value and passes the values to
 * newInstance, so every get returns a new presenter. Whether the dependencies themselves are
 * shared depends on how each provider supplies them.
 */
package com.melvizo.presentation.agreements.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.presentation.agreements.statuses.GetAgreementStatusesUseCase;
import com.melvizo.presentation.agreements.types.GetAgreementTypesUseCase;
import com.melvizo.presentation.users.GetUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementsPresenter_Factory implements Factory<AgreementsPresenter> {
  /**
   * Providers are stored unresolved; none is called until get runs.
   */
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  private final Provider<GetAgreementStatusesUseCase> getAgreementStatusesUseCaseProvider;

  private final Provider<GetAgreementTypesUseCase> getAgreementTypesUseCaseProvider;

  public AgreementsPresenter_Factory(Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetAgreementStatusesUseCase> getAgreementStatusesUseCaseProvider,
      Provider<GetAgreementTypesUseCase> getAgreementTypesUseCaseProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
    this.getAgreementStatusesUseCaseProvider = getAgreementStatusesUseCaseProvider;
    this.getAgreementTypesUseCaseProvider = getAgreementTypesUseCaseProvider;
  }

  @Override
  public AgreementsPresenter get() {
    // Providers are resolved in the constructor's parameter order: repository, roles manager, then
    // the users, statuses and types use cases.
    return newInstance(agreementsRepositoryProvider.get(), rolesManagerProvider.get(), getUsersUseCaseProvider.get(), getAgreementStatusesUseCaseProvider.get(), getAgreementTypesUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static AgreementsPresenter_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<GetAgreementStatusesUseCase> getAgreementStatusesUseCaseProvider,
      Provider<GetAgreementTypesUseCase> getAgreementTypesUseCaseProvider) {
    return new AgreementsPresenter_Factory(agreementsRepositoryProvider, rolesManagerProvider, getUsersUseCaseProvider, getAgreementStatusesUseCaseProvider, getAgreementTypesUseCaseProvider);
  }

  /**
   * Builds a presenter directly from ready values, without any provider. get funnels through here
   * after resolving its providers.
   */
  public static AgreementsPresenter newInstance(AgreementsRepository agreementsRepository,
      RolesManager rolesManager, GetUsersUseCase getUsersUseCase,
      GetAgreementStatusesUseCase getAgreementStatusesUseCase,
      GetAgreementTypesUseCase getAgreementTypesUseCase) {
    return new AgreementsPresenter(agreementsRepository, rolesManager, getUsersUseCase, getAgreementStatusesUseCase, getAgreementTypesUseCase);
  }
}
