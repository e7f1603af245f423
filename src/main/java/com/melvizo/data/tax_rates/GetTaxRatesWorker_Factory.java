/*
 * Holds providers for the worker's injectable dependencies and joins them with a per-run Context
 * and WorkerParameters to build a GetTaxRatesWorker. It implements no factory interface itself.
 * GetTaxRatesWorker_Factory_Impl wraps it to satisfy GetTaxRatesWorker.Factory. create builds the
 * factory from providers, and newInstance calls the worker constructor with fully resolved
 * arguments.
 */
package com.melvizo.data.tax_rates;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.taxrates.TaxRatesApiDataSource;
import com.melvizo.domain.taxrates.TaxRatesDbDataSource;

import javax.inject.Provider;

public final class GetTaxRatesWorker_Factory {
  /**
   * There is one provider for each injected constructor argument, in the same order as the
   * constructor's parameters.
   */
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

  /**
   * Each call resolves all four providers again and builds a new worker. Only the context and
   * parameters vary per run, because they cannot come from injection.
   */
  public GetTaxRatesWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetTaxRatesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<TaxRatesDbDataSource> dbRepositoryProvider,
      Provider<TaxRatesApiDataSource> apiRepositoryProvider) {
    return new GetTaxRatesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  /**
   * The argument order must match the GetTaxRatesWorker constructor exactly.
   */
  public static GetTaxRatesWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      TaxRatesDbDataSource dbRepository, TaxRatesApiDataSource apiRepository) {
    return new GetTaxRatesWorker(appContext, workerParameters, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
