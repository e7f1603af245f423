/*
 * Dagger factory that builds a RolesManager from a ProfileDbDataSource provider.
 */
package com.melvizo.data.profile;

import com.melvizo.domain.profile.ProfileDbDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolesManager_Factory implements Factory<RolesManager> {
  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  public RolesManager_Factory(Provider<ProfileDbDataSource> profileDbRepositoryProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
  }

  @Override
  public RolesManager get() {
    // Each get builds a new RolesManager, whose constructor calls blockingGet on the logged-in
    // profile. The calling thread therefore waits for that database read, and get throws if no
    // profile is logged in.
    return newInstance(profileDbRepositoryProvider.get());
  }

  public static RolesManager_Factory create(
      Provider<ProfileDbDataSource> profileDbRepositoryProvider) {
    return new RolesManager_Factory(profileDbRepositoryProvider);
  }

  public static RolesManager newInstance(ProfileDbDataSource profileDbRepository) {
    return new RolesManager(profileDbRepository);
  }
}
