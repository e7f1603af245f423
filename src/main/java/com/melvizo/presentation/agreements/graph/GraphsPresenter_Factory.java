/*
 * Dagger factory for GraphsPresenter. It holds Providers for the customers API source, the
 * agreements repository and PhotoManager. get resolves all three at call time and builds a new
 * presenter through newInstance, so presenters are never shared between calls. create wraps the
 * three Providers in a new factory, and newInstance builds a presenter directly from dependencies
 * already resolved, in the constructor's order.
 */
package com.melvizo.presentation.agreements.graph;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.customers.CustomersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphsPresenter_Factory implements Factory<GraphsPresenter> {
  private final Provider<CustomersApiDataSource> customersApiDataSourceProvider;

  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public GraphsPresenter_Factory(Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.customersApiDataSourceProvider = customersApiDataSourceProvider;
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  @Override
  public GraphsPresenter get() {
    // The Providers are queried in constructor parameter order: the customers API source, then the
    // agreements repository, then PhotoManager.
    return newInstance(customersApiDataSourceProvider.get(), agreementsRepositoryProvider.get(), photoManagerProvider.get());
  }

  public static GraphsPresenter_Factory create(
      Provider<CustomersApiDataSource> customersApiDataSourceProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    // Only stores the Providers; nothing is resolved until get is called.
    return new GraphsPresenter_Factory(customersApiDataSourceProvider, agreementsRepositoryProvider, photoManagerProvider);
  }

  public static GraphsPresenter newInstance(CustomersApiDataSource customersApiDataSource,
      AgreementsRepository agreementsRepository, PhotoManager photoManager) {
    return new GraphsPresenter(customersApiDataSource, agreementsRepository, photoManager);
  }
}
