/*
 * Exposes FieldworkModule.provideApplication as a Factory, so code asking for a plain Application
 * gets the same FieldworkApplication object.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FieldworkModule_ProvideApplicationFactory implements Factory<Application> {
  private final FieldworkModule module;

  public FieldworkModule_ProvideApplicationFactory(FieldworkModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // get delegates to the static helper, so the graph and direct callers share one null-checked
    // path.
    return provideApplication(module);
  }

  public static FieldworkModule_ProvideApplicationFactory create(FieldworkModule module) {
    return new FieldworkModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(FieldworkModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at lookup
    // time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
