/*
 * Exposes FieldworkModule.provideApp as a Factory for the FieldworkApplication binding. The graph
 * calls get, and get forwards through the static helper to the module.
 */
package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.fieldworkhq.core.FieldworkApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FieldworkModule_ProvideAppFactory implements Factory<FieldworkApplication> {
  private final FieldworkModule module;

  public FieldworkModule_ProvideAppFactory(FieldworkModule module) {
    this.module = module;
  }

  @Override
  public FieldworkApplication get() {
    // Any singleton caching for this binding happens outside this factory; get itself calls the
    // module every time.
    return provideApp(module);
  }

  public static FieldworkModule_ProvideAppFactory create(FieldworkModule module) {
    return new FieldworkModule_ProvideAppFactory(module);
  }

  public static FieldworkApplication provideApp(FieldworkModule instance) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module holds a null
    // application.
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
