/*
 * A Dagger factory that builds CustomersPresenter from four providers. get resolves each provider
 * at call time and passes the results to newInstance, which calls the injected constructor, so
 * each get yields a new presenter. create is the static entry point that wraps the providers into
 * a factory.
 */
package com.melvizo.presentation.customers;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.presentation.customers.details.GetCustomerUseCase;
import com.melvizo.presentation.customers.tags.GetTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomersPresenter_Factory implements Factory<CustomersPresenter> {
  /**
   * The providers are stored rather than resolved, so dependency lookup is deferred until each
   * call to get.
   */
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final Provider<GetTagsUseCase> getTagsUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public CustomersPresenter_Factory(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.getTagsUseCaseProvider = getTagsUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public CustomersPresenter get() {
    // The argument order must match the CustomersPresenter constructor: data source, customer use
    // case, tags use case, then roles manager.
    return newInstance(
        customersApiDataSourceProvider.get(),
        getCustomerUseCaseProvider.get(),
        getTagsUseCaseProvider.get(),
        rolesManagerProvider.get());
  }

  public static CustomersPresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new CustomersPresenter_Factory(
        customersApiDataSourceProvider,
        getCustomerUseCaseProvider,
        getTagsUseCaseProvider,
        rolesManagerProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static CustomersPresenter newInstance(
      CustomersApiDataSource customersApiDataSource,
      GetCustomerUseCase getCustomerUseCase,
      GetTagsUseCase getTagsUseCase,
      RolesManager rolesManager) {
    return new CustomersPresenter(customersApiDataSource, getCustomerUseCase, getTagsUseCase,
        rolesManager);
  }
}
