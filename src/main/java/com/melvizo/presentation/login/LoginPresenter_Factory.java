/*
 * Supplies LoginPresenter instances to Dagger by holding one Provider per constructor dependency
 * and resolving all four only when get() runs. get() and the static newInstance() both build a new
 * presenter, passing the API data source, database data source, network manager and shared
 * preferences in the constructor's order; create() just wraps the providers.
 */
package com.melvizo.presentation.login;

import android.content.SharedPreferences;

import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Held unresolved until get(); the providers are kept for the factory's whole lifetime.
   */
  private final Provider<ProfileApiDataSource> profileApiRepositoryProvider;

  private final Provider<ProfileDbDataSource> profileDbRepositoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginPresenter_Factory(Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call asks every provider again, so the factory itself keeps no presenter and any reuse
   * depends on how the providers are scoped.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(profileApiRepositoryProvider.get(), profileDbRepositoryProvider.get(), networkManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<ProfileDbDataSource> profileDbRepositoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginPresenter_Factory(profileApiRepositoryProvider, profileDbRepositoryProvider, networkManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Used directly when the dependencies are already resolved, bypassing the providers.
   */
  public static LoginPresenter newInstance(ProfileApiDataSource profileApiRepository,
      ProfileDbDataSource profileDbRepository, NetworkManager networkManager,
      SharedPreferences sharedPreferences) {
    return new LoginPresenter(profileApiRepository, profileDbRepository, networkManager, sharedPreferences);
  }
}
