/*
 * Builds GetRecommendationsWorker instances by pairing the two per-run arguments, Context and
 * WorkerParameters, with four injected dependencies held as providers. The static create method
 * wraps the providers in a factory. Each get call pulls a value from every provider and passes
 * everything to newInstance, which calls the worker constructor in the same argument order.
 */
package com.melvizo.data.workorders.recommendations;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetRecommendationsWorker_Factory {
    private final Provider<RxRouter> rxRouterProvider;

    private final Provider<ApiUtils> apiUtilsProvider;

    private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

    private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

    public GetRecommendationsWorker_Factory(Provider<RxRouter> rxRouterProvider,
            Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
            Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
        this.rxRouterProvider = rxRouterProvider;
        this.apiUtilsProvider = apiUtilsProvider;
        this.dbRepositoryProvider = dbRepositoryProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    /**
     * Every provider is queried on each call, so whether two workers share a data source depends
     * on how that provider is bound, not on this class.
     */
    public GetRecommendationsWorker get(Context appContext, WorkerParameters workerParams) {
        return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
    }

    public static GetRecommendationsWorker_Factory create(Provider<RxRouter> rxRouterProvider,
            Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
            Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
        return new GetRecommendationsWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
    }

    /**
     * Takes every dependency directly and does no lookup. Because get funnels through here, the
     * constructor call lives in one place, and its argument order must match the worker's
     * constructor.
     */
    public static GetRecommendationsWorker newInstance(Context appContext,
            WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
            WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
        return new GetRecommendationsWorker(appContext, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
    }
}
