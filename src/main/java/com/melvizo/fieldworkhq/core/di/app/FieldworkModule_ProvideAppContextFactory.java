/*
 * Exposes FieldworkModule.provideAppContext as a Factory, giving the graph the application object
 * as its "app" Context. get delegates to the static helper, which calls the module.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FieldworkModule_ProvideAppContextFactory implements Factory<Context> {
  private final FieldworkModule module;

  public FieldworkModule_ProvideAppContextFactory(FieldworkModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching happens here; each get calls the module again and returns the same held
    // application.
    return provideAppContext(module);
  }

  public static FieldworkModule_ProvideAppContextFactory create(FieldworkModule module) {
    return new FieldworkModule_ProvideAppContextFactory(module);
  }

  public static Context provideAppContext(FieldworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was built with a null
    // application.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
