/*
 * Dagger Factory for GetStaticDataUseCase. create stores the StaticDataManager provider, and each
 * get pulls a manager from it and builds a new use case through newInstance.
 */
package com.melvizo.presentation.settings;

import com.melvizo.data.utils.StaticDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStaticDataUseCase_Factory implements Factory<GetStaticDataUseCase> {
  private final Provider<StaticDataManager> staticDataManagerProvider;

  public GetStaticDataUseCase_Factory(Provider<StaticDataManager> staticDataManagerProvider) {
    this.staticDataManagerProvider = staticDataManagerProvider;
  }

  @Override
  public GetStaticDataUseCase get() {
    // The provider is queried on every call, so whether successive use cases share one manager
    // depends on the provider's binding.
    return newInstance(staticDataManagerProvider.get());
  }

  public static GetStaticDataUseCase_Factory create(
      Provider<StaticDataManager> staticDataManagerProvider) {
    return new GetStaticDataUseCase_Factory(staticDataManagerProvider);
  }

  public static GetStaticDataUseCase newInstance(StaticDataManager staticDataManager) {
    return new GetStaticDataUseCase(staticDataManager);
  }
}
