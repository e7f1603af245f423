/*
 * Exposes AndroidModule.provideSharedPreferences as a Factory for the graph. Each get call goes
 * through the static helper to the module, which looks up the default preferences for the module
 * context.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  public AndroidModule_ProvideSharedPreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(AndroidModule module) {
    // create and the constructor do the same thing; create only wraps the constructor.
    return new AndroidModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(AndroidModule instance) {
    // checkNotNullFromProvides fails with a NullPointerException if the module returns null, so
    // consumers never receive null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
