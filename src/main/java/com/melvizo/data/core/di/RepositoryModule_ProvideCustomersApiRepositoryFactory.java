/*
 * Produces CustomersApiDataSource, the only binding in this set that needs two inputs. A
 * CustomersApi and a ServiceLocationApi, each from its own provider, are passed to
 * RepositoryModule.provideCustomersApiRepository.
 */
package com.melvizo.data.core.di;

import com.melvizo.data.customers.CustomersApi;
import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomersApiRepositoryFactory implements Factory<CustomersApiDataSource> {
  private final RepositoryModule module;

  private final Provider<CustomersApi> customersApiProvider;

  /**
   * The same ServiceLocationApi type that provideServiceLocationApiRepository consumes, so both
   * bindings draw on one binding of that API.
   */
  private final Provider<ServiceLocationApi> serviceLocationApiProvider;

  public RepositoryModule_ProvideCustomersApiRepositoryFactory(RepositoryModule module,
      Provider<CustomersApi> customersApiProvider,
      Provider<ServiceLocationApi> serviceLocationApiProvider) {
    this.module = module;
    this.customersApiProvider = customersApiProvider;
    this.serviceLocationApiProvider = serviceLocationApiProvider;
  }

  /**
   * Resolves customersApiProvider before serviceLocationApiProvider, since Java evaluates
   * arguments left to right. The order matches the module method's parameters, api then
   * serviceLocationApi, and swapping the providers would not compile because the types differ.
   */
  @Override
  public CustomersApiDataSource get() {
    return provideCustomersApiRepository(module, customersApiProvider.get(), serviceLocationApiProvider.get());
  }

  public static RepositoryModule_ProvideCustomersApiRepositoryFactory create(RepositoryModule module,
      Provider<CustomersApi> customersApiProvider,
      Provider<ServiceLocationApi> serviceLocationApiProvider) {
    return new RepositoryModule_ProvideCustomersApiRepositoryFactory(module, customersApiProvider, serviceLocationApiProvider);
  }

  public static CustomersApiDataSource provideCustomersApiRepository(RepositoryModule instance,
      CustomersApi api, ServiceLocationApi serviceLocationApi) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomersApiRepository(api, serviceLocationApi));
  }
}
