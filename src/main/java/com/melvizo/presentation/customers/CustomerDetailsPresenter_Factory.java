/*
 * Builds CustomerDetailsPresenter instances for Dagger from two Providers, one for the customers
 * data source and one for the roles manager. get asks both providers for a value on each call and
 * passes the values to newInstance, so every call yields a new presenter. create only wraps the
 * providers without building anything.
 */
package com.melvizo.presentation.customers;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailsPresenter_Factory implements Factory<CustomerDetailsPresenter> {
  private final Provider<CustomersApiDataSource> repositoryProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public CustomerDetailsPresenter_Factory(
      Provider<CustomersApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public CustomerDetailsPresenter get() {
    // No caching here; whether two presenters share a data source or roles manager depends on what
    // the providers return.
    return newInstance(repositoryProvider.get(), rolesManagerProvider.get());
  }

  public static CustomerDetailsPresenter_Factory create(
      Provider<CustomersApiDataSource> repositoryProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new CustomerDetailsPresenter_Factory(repositoryProvider, rolesManagerProvider);
  }

  public static CustomerDetailsPresenter newInstance(
      CustomersApiDataSource repository, RolesManager rolesManager) {
    return new CustomerDetailsPresenter(repository, rolesManager);
  }
}
