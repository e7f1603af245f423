/*
 * Exposes AndroidModule.provideResources as a Factory so the graph can fetch the module context's
 * Resources on each get call.
 */
package com.melvizo.fieldworkhq.core.di.app;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  public AndroidModule_ProvideResourcesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // get holds no cache; each call asks the module again.
    return provideResources(module);
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module) {
    return new AndroidModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AndroidModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException here
    // instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
