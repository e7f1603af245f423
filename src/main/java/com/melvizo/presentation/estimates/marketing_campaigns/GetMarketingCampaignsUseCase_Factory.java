/*
 * Dagger factory for GetMarketingCampaignsUseCase. create wraps a data-source provider in a
 * factory. Each get call pulls a data source from that provider and passes it to newInstance,
 * which calls the use case's constructor, so each get returns a new use case.
 */
package com.melvizo.presentation.estimates.marketing_campaigns;

import com.melvizo.domain.estimates.EstimatesApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketingCampaignsUseCase_Factory implements Factory<GetMarketingCampaignsUseCase> {
  /**
   * Queried on every get call, so whether use cases share one data source depends on how this
   * provider is scoped.
   */
  private final Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider;

  public GetMarketingCampaignsUseCase_Factory(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    this.estimatesApiDataSourceProvider = estimatesApiDataSourceProvider;
  }

  @Override
  public GetMarketingCampaignsUseCase get() {
    return newInstance(estimatesApiDataSourceProvider.get());
  }

  public static GetMarketingCampaignsUseCase_Factory create(
      Provider<EstimatesApiDataSource> estimatesApiDataSourceProvider) {
    return new GetMarketingCampaignsUseCase_Factory(estimatesApiDataSourceProvider);
  }

  /**
   * Static path that skips the provider. get uses it, and it also lets callers build a use case
   * from a data source they already hold.
   */
  public static GetMarketingCampaignsUseCase newInstance(EstimatesApiDataSource estimatesApiDataSource) {
    return new GetMarketingCampaignsUseCase(estimatesApiDataSource);
  }
}
