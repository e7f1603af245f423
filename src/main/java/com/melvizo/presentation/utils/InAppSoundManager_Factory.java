/*
 * Builds InAppSoundManager for dependency injection. create keeps a Context provider, and each get
 * call asks that provider for a Context and passes it to newInstance, which calls the constructor.
 */
package com.melvizo.presentation.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppSoundManager_Factory implements Factory<InAppSoundManager> {
  private final Provider<Context> contextProvider;

  public InAppSoundManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppSoundManager get() {
    return newInstance(contextProvider.get());
  }

  public static InAppSoundManager_Factory create(Provider<Context> contextProvider) {
    return new InAppSoundManager_Factory(contextProvider);
  }

  public static InAppSoundManager newInstance(Context context) {
    return new InAppSoundManager(context);
  }
}
