/*
 * Builds EditWorkOrderWorker instances by combining the runtime Context and WorkerParameters with
 * five injected dependencies. It holds a Provider for each of RxRouter, ApiUtils, both work order
 * data sources and GetWorkOrdersUseCase. get reads each provider, then hands everything to
 * newInstance, which calls the worker's constructor. create is a static shortcut for the
 * constructor.
 */
package com.melvizo.data.workorders;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.workorders.get_work_orders.GetWorkOrdersUseCase;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditWorkOrderWorker_Factory {
  // Read once per get call, so the worker receives whatever instance the provider supplies at that
  // moment.
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider;

  private final Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider;

  public EditWorkOrderWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.workOrdersApiDataSourceProvider = workOrdersApiDataSourceProvider;
    this.getWorkOrdersUseCaseProvider = getWorkOrdersUseCaseProvider;
  }

  // Only Context and WorkerParameters come from the caller; the other five arguments come from the
  // providers, in the constructor's parameter order.
  public EditWorkOrderWorker get(Context appContext, WorkerParameters workerParameters) {
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersDbDataSourceProvider.get(), workOrdersApiDataSourceProvider.get(), getWorkOrdersUseCaseProvider.get());
  }

  public static EditWorkOrderWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiDataSourceProvider,
      Provider<GetWorkOrdersUseCase> getWorkOrdersUseCaseProvider) {
    return new EditWorkOrderWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersDbDataSourceProvider, workOrdersApiDataSourceProvider, getWorkOrdersUseCaseProvider);
  }

  // Calls the constructor with all seven arguments supplied; no provider is involved.
  public static EditWorkOrderWorker newInstance(Context appContext,
      WorkerParameters workerParameters, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersDbDataSource workOrdersDbDataSource,
      WorkOrdersApiDataSource workOrdersApiDataSource,
      GetWorkOrdersUseCase getWorkOrdersUseCase) {
    return new EditWorkOrderWorker(appContext, workerParameters, rxRouter, apiUtils, workOrdersDbDataSource, workOrdersApiDataSource, getWorkOrdersUseCase);
  }
}
