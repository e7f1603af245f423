/*
 * Builds DeleteLocalWorkOrdersOlderThanTwoWeeksWorker instances from a per-call Context and
 * WorkerParameters plus four dependencies held as providers. The constructor and create only store
 * the providers. get resolves each one and forwards everything to newInstance, which calls the
 * worker constructor. Since the providers are resolved per call, each worker receives its
 * dependencies when it is created, not when the factory is built.
 */
package com.melvizo.data.workorders.delete_local_work_orders;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import javax.inject.Provider;

public final class DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider;

  private final Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteUseCaseProvider;

  public DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteUseCaseProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.workOrdersDbDataSourceProvider = workOrdersDbDataSourceProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
  }

  /**
   * Each call returns a new worker; the Context and WorkerParameters are passed through unchanged.
   */
  public DeleteLocalWorkOrdersOlderThanTwoWeeksWorker get(Context appContext,
      WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), workOrdersDbDataSourceProvider.get(), deleteUseCaseProvider.get());
  }

  public static DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory create(
      Provider<RxRouter> rxRouterProvider, Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> workOrdersDbDataSourceProvider,
      Provider<DeleteLocalWorkOrdersWithFilesUseCase> deleteUseCaseProvider) {
    return new DeleteLocalWorkOrdersOlderThanTwoWeeksWorker_Factory(rxRouterProvider, apiUtilsProvider, workOrdersDbDataSourceProvider, deleteUseCaseProvider);
  }

  /**
   * The parameter order must match the worker constructor, with the database source before the use
   * case.
   */
  public static DeleteLocalWorkOrdersOlderThanTwoWeeksWorker newInstance(Context appContext,
      WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersDbDataSource workOrdersDbDataSource,
      DeleteLocalWorkOrdersWithFilesUseCase deleteUseCase) {
    return new DeleteLocalWorkOrdersOlderThanTwoWeeksWorker(appContext, workerParams, rxRouter, apiUtils, workOrdersDbDataSource, deleteUseCase);
  }
}
