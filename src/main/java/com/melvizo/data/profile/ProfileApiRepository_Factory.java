/*
 * Dagger factory that builds a ProfileApiRepository from a ProfileApi provider.
 */
package com.melvizo.data.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileApiRepository_Factory
    implements Factory<ProfileApiRepository> {
  private final Provider<ProfileApi> profileApiProvider;

  public ProfileApiRepository_Factory(Provider<ProfileApi> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileApiRepository get() {
    // The provider is asked again on every get, so each call returns a new repository; whether the
    // ProfileApi is shared depends on the provider.
    return newInstance(profileApiProvider.get());
  }

  public static ProfileApiRepository_Factory create(
      Provider<ProfileApi> profileApiProvider) {
    return new ProfileApiRepository_Factory(profileApiProvider);
  }

  /**
   * Static way to build a repository from a ready ProfileApi, with no provider.
   */
  public static ProfileApiRepository newInstance(ProfileApi profileApi) {
    return new ProfileApiRepository(profileApi);
  }
}
