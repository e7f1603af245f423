/*
 * Dagger Factory that builds ServiceTechnicianLocationManager from three Providers. get() resolves
 * the repository and SharedPreferences at once but passes the RolesManager provider itself, so the
 * manager looks up RolesManager only when an upload is checked. Each get() call constructs a new
 * instance, and each instance registers its own preference listener.
 */
package com.melvizo.data.coordinates;

import android.content.SharedPreferences;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.coordinates.CoordinatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceTechnicianLocationManager_Factory implements Factory<ServiceTechnicianLocationManager> {
  private final Provider<CoordinatesRepository> coordinatesRepositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ServiceTechnicianLocationManager_Factory(
      Provider<CoordinatesRepository> coordinatesRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.coordinatesRepositoryProvider = coordinatesRepositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ServiceTechnicianLocationManager get() {
    // The RolesManager Provider is passed unresolved to match the constructor's
    // Provider<RolesManager> parameter.
    return newInstance(coordinatesRepositoryProvider.get(), rolesManagerProvider, sharedPreferencesProvider.get());
  }

  public static ServiceTechnicianLocationManager_Factory create(
      Provider<CoordinatesRepository> coordinatesRepositoryProvider,
      Provider<RolesManager> rolesManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // create wraps the providers for later get() calls, while newInstance builds a manager
    // directly from values already resolved.
    return new ServiceTechnicianLocationManager_Factory(coordinatesRepositoryProvider, rolesManagerProvider, sharedPreferencesProvider);
  }

  public static ServiceTechnicianLocationManager newInstance(
      CoordinatesRepository coordinatesRepository, Provider<RolesManager> rolesManager,
      SharedPreferences sharedPreferences) {
    return new ServiceTechnicianLocationManager(coordinatesRepository, rolesManager, sharedPreferences);
  }
}
