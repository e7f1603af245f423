/*
 * Creates GetWorkOrderStatusesWorker objects by combining the per-run Context and WorkerParameters
 * with four dependencies held as providers. The static create method builds the factory from those
 * providers. Each get call resolves every provider afresh and forwards the values to newInstance,
 * which invokes the worker constructor with the arguments in matching order.
 */
package com.melvizo.data.workorders.status;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetWorkOrderStatusesWorker_Factory {
    private final Provider<RxRouter> rxRouterProvider;

    private final Provider<ApiUtils> apiUtilsProvider;

    private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

    private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

    public GetWorkOrderStatusesWorker_Factory(Provider<RxRouter> rxRouterProvider,
            Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
            Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
        this.rxRouterProvider = rxRouterProvider;
        this.apiUtilsProvider = apiUtilsProvider;
        this.dbRepositoryProvider = dbRepositoryProvider;
        this.apiRepositoryProvider = apiRepositoryProvider;
    }

    /**
     * Providers are resolved on each call rather than once in the constructor, so each worker
     * receives whatever the bindings supply at that moment.
     */
    public GetWorkOrderStatusesWorker get(Context appContext, WorkerParameters workerParams) {
        return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
    }

    public static GetWorkOrderStatusesWorker_Factory create(Provider<RxRouter> rxRouterProvider,
            Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
            Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
        return new GetWorkOrderStatusesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
    }

    /**
     * Builds a worker from explicit arguments with no provider lookup. Get relies on it, so any
     * change to the worker's constructor signature has to be mirrored here.
     */
    public static GetWorkOrderStatusesWorker newInstance(Context appContext,
            WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
            WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
        return new GetWorkOrderStatusesWorker(appContext, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
    }
}
