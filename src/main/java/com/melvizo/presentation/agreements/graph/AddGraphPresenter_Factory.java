/*
 * Dagger factory for AddGraphPresenter. get resolves a ProfileDbDataSource from the stored
 * Provider at call time and passes it to newInstance, so each call yields a new presenter. create
 * only wraps a Provider, and newInstance builds a presenter directly from a source that is already
 * resolved.
 */
package com.melvizo.presentation.agreements.graph;

import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGraphPresenter_Factory implements Factory<AddGraphPresenter> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  public AddGraphPresenter_Factory(Provider<ProfileDbDataSource> profileDbRepositoryProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
  }

  @Override
  public AddGraphPresenter get() {
    return newInstance(profileDbRepositoryProvider.get());
  }

  public static AddGraphPresenter_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider) {
    return new AddGraphPresenter_Factory(profileDbRepositoryProvider);
  }

  public static AddGraphPresenter newInstance(ProfileDbDataSource profileDbRepository) {
    return new AddGraphPresenter(profileDbRepository);
  }
}
