/*
 * Hands DataModule's rxRouter() result to Dagger, through get() or the static rxRouter helper, and
 * fails with a NullPointerException when the module returns null.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.core.RxRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_RxRouterFactory implements Factory<RxRouter> {
  private final DataModule module;

  public DataModule_RxRouterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public RxRouter get() {
    // Nothing is cached here, so every get() calls the module method again.
    return rxRouter(module);
  }

  public static DataModule_RxRouterFactory create(DataModule module) {
    return new DataModule_RxRouterFactory(module);
  }

  public static RxRouter rxRouter(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxRouter());
  }
}
