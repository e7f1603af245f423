/*
 * Dagger factory for MainPresenter. It keeps one Provider per constructor dependency, and each
 * get() pulls a value from every provider and passes them to the constructor in parameter order.
 * create wraps the providers for the component, while newInstance builds a presenter from values
 * the caller already has. Nothing is cached here, so each get() returns a new presenter unless a
 * scope wraps this factory.
 */
package com.melvizo.presentation.main;

import android.content.SharedPreferences;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.presentation.logout.LogoutUseCase;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.settings.GetStaticDataUseCase;
import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the component obtains presenters through get().
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Providers are stored unresolved, and no dependency is fetched until get() runs.
   */
  private final Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<WorkerUtil> workerUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GetStaticDataUseCase> getStaticDataUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Only stores the seven providers; the parameter order matches the fields and the presenter
   * constructor.
   */
  public MainPresenter_Factory(Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetStaticDataUseCase> getStaticDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.workerUtilProvider = workerUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getStaticDataUseCaseProvider = getStaticDataUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // Calls every provider once per invocation, so unscoped dependencies are created anew for each
    // presenter.
    return newInstance(getProfileUseCaseProvider.get(), rolesManagerProvider.get(), workerUtilProvider.get(), sharedPreferencesProvider.get(), getStaticDataUseCaseProvider.get(), logoutUseCaseProvider.get(), networkManagerProvider.get());
  }

  /**
   * Static wiring entry point that just wraps the providers in a new factory.
   */
  public static MainPresenter_Factory create(
      Provider<GetLoggedInProfileUseCase> getProfileUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider, Provider<WorkerUtil> workerUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GetStaticDataUseCase> getStaticDataUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new MainPresenter_Factory(getProfileUseCaseProvider, rolesManagerProvider, workerUtilProvider, sharedPreferencesProvider, getStaticDataUseCaseProvider, logoutUseCaseProvider, networkManagerProvider);
  }

  public static MainPresenter newInstance(GetLoggedInProfileUseCase getProfileUseCase,
      RolesManager rolesManager, WorkerUtil workerUtil, SharedPreferences sharedPreferences,
      GetStaticDataUseCase getStaticDataUseCase, LogoutUseCase logoutUseCase,
      NetworkManager networkManager) {
    return new MainPresenter(getProfileUseCase, rolesManager, workerUtil, sharedPreferences, getStaticDataUseCase, logoutUseCase, networkManager);
  }
}
