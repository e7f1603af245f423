/*
 * Creates NetworkManager instances for dependency injection from a Context provider and a
 * SharedPreferences provider. create only stores the two providers. Each get call asks both for
 * values and passes them, Context first, to newInstance, which calls the constructor, so every
 * call yields a new manager.
 */
package com.melvizo.presentation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NetworkManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static NetworkManager newInstance(Context context, SharedPreferences sharedPreferences) {
    return new NetworkManager(context, sharedPreferences);
  }
}
