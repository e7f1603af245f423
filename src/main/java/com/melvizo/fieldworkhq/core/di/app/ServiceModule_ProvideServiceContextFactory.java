/*
 * Exposes ServiceModule.provideServiceContext as a Factory, giving the service subcomponent its
 * "service" Context. Each get call forwards through the static helper to the module.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceModule_ProvideServiceContextFactory implements Factory<Context> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No caching here; each call returns whatever Context the module currently holds.
    return provideServiceContext(module);
  }

  public static ServiceModule_ProvideServiceContextFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceContextFactory(module);
  }

  public static Context provideServiceContext(ServiceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module was built with a null
    // context.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceContext());
  }
}
