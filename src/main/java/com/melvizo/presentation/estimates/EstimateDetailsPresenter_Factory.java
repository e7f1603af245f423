package com.melvizo.presentation.estimates;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies EstimateDetailsPresenter instances through Dagger's Factory interface. get() pulls the
 * estimates source, the profile database source and the roles manager from their providers, then
 * builds a presenter through newInstance. create builds the factory from those three providers.
 */
public final class EstimateDetailsPresenter_Factory implements Factory<EstimateDetailsPresenter> {
  private final Provider<EstimatesApiDataSource> repositoryProvider;

  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public EstimateDetailsPresenter_Factory(Provider<EstimatesApiDataSource> repositoryProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public EstimateDetailsPresenter get() {
    // The arguments are passed in constructor order (estimates source, profile database, roles),
    // which differs from the order of the fields above.
    return newInstance(repositoryProvider.get(), profileDbRepositoryProvider.get(), rolesManagerProvider.get());
  }

  public static EstimateDetailsPresenter_Factory create(
      Provider<EstimatesApiDataSource> repositoryProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new EstimateDetailsPresenter_Factory(repositoryProvider, profileDbRepositoryProvider, rolesManagerProvider);
  }

  /**
   * Builds a presenter directly from concrete dependencies, without any providers.
   */
  public static EstimateDetailsPresenter newInstance(EstimatesApiDataSource repository,
      ProfileDbDataSource profileDbRepository, RolesManager rolesManager) {
    return new EstimateDetailsPresenter(repository, profileDbRepository, rolesManager);
  }
}
