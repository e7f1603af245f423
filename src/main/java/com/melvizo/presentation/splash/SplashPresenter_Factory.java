/*
 * Dagger Factory that supplies SplashPresenter from five Providers: API and database profile
 * sources, SharedPreferences, NetworkManager and LogoutUseCase. create stores the providers in a
 * factory instance. Each get asks every provider for a value and passes them to newInstance, which
 * calls the presenter's injected constructor, so each call yields a new presenter. Which
 * dependencies are shared between presenters is decided by the providers' bindings.
 */
package com.melvizo.presentation.splash;

import android.content.SharedPreferences;

import com.melvizo.domain.profile.ProfileApiDataSource;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<ProfileApiDataSource> profileApiRepositoryProvider;

  /**
   * Carries the ProfileDbDataSource, which the presenter stores as profileDbRepository.
   */
  private final Provider<ProfileDbDataSource> userDbRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public SplashPresenter_Factory(Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<ProfileDbDataSource> userDbRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
    this.userDbRepositoryProvider = userDbRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments follow the constructor's parameter order. The two profile sources have different
    // types, so swapping them would not compile.
    return newInstance(profileApiRepositoryProvider.get(), userDbRepositoryProvider.get(), sharedPreferencesProvider.get(), networkManagerProvider.get(), logoutUseCaseProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<ProfileApiDataSource> profileApiRepositoryProvider,
      Provider<ProfileDbDataSource> userDbRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new SplashPresenter_Factory(profileApiRepositoryProvider, userDbRepositoryProvider, sharedPreferencesProvider, networkManagerProvider, logoutUseCaseProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a presenter directly, without any
   * Provider.
   */
  public static SplashPresenter newInstance(ProfileApiDataSource profileApiRepository,
      ProfileDbDataSource userDbRepository, SharedPreferences sharedPreferences,
      NetworkManager networkManager, LogoutUseCase logoutUseCase) {
    return new SplashPresenter(profileApiRepository, userDbRepository, sharedPreferences, networkManager, logoutUseCase);
  }
}
