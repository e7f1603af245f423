/*
 * Builds GetTaxRatesWorker instances by combining the runtime Context and WorkerParameters with
 * four injected dependencies. The constructor only stores providers. Each get call resolves all
 * four afresh and hands the results to newInstance, which calls the worker constructor directly.
 * This class implements no factory interface itself; GetTaxRatesWorker_Factory_Impl wraps it to
 * satisfy GetTaxRatesWorker.Factory.
 */
package com.melvizo.data.taxrates;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import javax.inject.Provider;

public final class GetTaxRatesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<TaxRatesDbDataSource> dbRepositoryProvider;

  private final Provider<TaxRatesApiDataSource> apiRepositoryProvider;

  public GetTaxRatesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<TaxRatesDbDataSource> dbRepositoryProvider,
      Provider<TaxRatesApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public GetTaxRatesWorker get(Context context, WorkerParameters parameters) {
    // Providers are resolved per worker in argument order, so a provider that throws stops
    // creation before any worker exists.
    return newInstance(context, parameters, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetTaxRatesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<TaxRatesDbDataSource> dbRepositoryProvider,
      Provider<TaxRatesApiDataSource> apiRepositoryProvider) {
    return new GetTaxRatesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * Needs no factory instance, because it takes resolved values rather than providers. Arguments
   * are passed to the constructor in the same order.
   */
  public static GetTaxRatesWorker newInstance(Context context, WorkerParameters parameters,
      RxRouter rxRouter, ApiUtils apiUtils, TaxRatesDbDataSource dbRepository,
      TaxRatesApiDataSource apiRepository) {
    return new GetTaxRatesWorker(context, parameters, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
