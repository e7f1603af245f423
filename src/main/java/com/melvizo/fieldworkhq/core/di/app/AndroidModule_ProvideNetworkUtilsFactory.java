/*
 * Exposes AndroidModule.provideNetworkUtils as a Factory so the graph can ask for a NetworkManager
 * on demand. Both get and the static helper route to the module method, and each call builds a new
 * NetworkManager.
 */
package com.melvizo.fieldworkhq.core.di.app;

import com.melvizo.presentation.utils.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvideNetworkUtilsFactory implements Factory<NetworkManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideNetworkUtilsFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NetworkManager get() {
    // Delegating to the static helper keeps one null-checked path for graph lookups and direct
    // calls alike.
    return provideNetworkUtils(module);
  }

  public static AndroidModule_ProvideNetworkUtilsFactory create(AndroidModule module) {
    return new AndroidModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkManager provideNetworkUtils(AndroidModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}
