/*
 * Supplies the CoordinatesRepository binding: get takes a CoordinatesApi from
 * coordinatesApiProvider, hands it to RepositoryModule.provideCoordinatesRepository and
 * null-checks what comes back.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.coordinates.CoordinatesApi;
import com.melvizo.domain.coordinates.CoordinatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its type parameter must stay CoordinatesRepository, the module method's return type, or the
 * factory no longer matches that binding.
 */
public final class RepositoryModule_ProvideCoordinatesRepositoryFactory implements Factory<CoordinatesRepository> {
  private final RepositoryModule module;

  private final Provider<CoordinatesApi> coordinatesApiProvider;

  public RepositoryModule_ProvideCoordinatesRepositoryFactory(RepositoryModule module,
      Provider<CoordinatesApi> coordinatesApiProvider) {
    this.module = module;
    this.coordinatesApiProvider = coordinatesApiProvider;
  }

  /**
   * Each call resolves the API again and builds a fresh CoordinatesApiRepository in the module, so
   * callers needing one shared instance must keep the result themselves.
   */
  @Override
  public CoordinatesRepository get() {
    return provideCoordinatesRepository(module, coordinatesApiProvider.get());
  }

  public static RepositoryModule_ProvideCoordinatesRepositoryFactory create(RepositoryModule module,
      Provider<CoordinatesApi> coordinatesApiProvider) {
    return new RepositoryModule_ProvideCoordinatesRepositoryFactory(module, coordinatesApiProvider);
  }

  public static CoordinatesRepository provideCoordinatesRepository(RepositoryModule instance,
      CoordinatesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoordinatesRepository(api));
  }
}
