/*
 * Exposes FragmentModule.provideChildFragmentManager as a Factory, giving the fragment
 * subcomponent the wrapped fragment's child FragmentManager. Each get call forwards through the
 * static helper to the module.
 */
package com.melvizo.fieldworkhq.core.di.fragment;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  public FragmentModule_ProvideChildFragmentManagerFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // No caching here; each call asks the wrapped fragment for its child manager again.
    return provideChildFragmentManager(module);
  }

  public static FragmentModule_ProvideChildFragmentManagerFactory create(FragmentModule module) {
    return new FragmentModule_ProvideChildFragmentManagerFactory(module);
  }

  public static FragmentManager provideChildFragmentManager(FragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the fragment yields no child
    // manager, so injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideChildFragmentManager());
  }
}
