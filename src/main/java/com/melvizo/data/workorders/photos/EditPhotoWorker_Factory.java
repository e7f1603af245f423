/*
 * Builds EditPhotoWorker instances by combining the two per-run values, the application Context
 * and the WorkerParameters, with four dependencies taken from injected Providers. The constructor
 * only stores the providers. get fetches one value from each provider on every call and hands
 * everything to newInstance, which calls the worker constructor directly. create is a static
 * wrapper around the constructor for wiring the providers.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPhotoWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersPhotoApiDataSource> photosApiRepositoryProvider;

  private final Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider;

  public EditPhotoWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photosApiRepositoryProvider,
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.photosApiRepositoryProvider = photosApiRepositoryProvider;
    this.photosDbRepositoryProvider = photosDbRepositoryProvider;
  }

  public EditPhotoWorker get(Context appContext, WorkerParameters workerParameters) {
    // Every call asks each provider again, so whether two workers share a dependency depends on
    // how that provider is scoped, not on this factory.
    return newInstance(appContext, workerParameters, rxRouterProvider.get(), apiUtilsProvider.get(), photosApiRepositoryProvider.get(), photosDbRepositoryProvider.get());
  }

  public static EditPhotoWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photosApiRepositoryProvider,
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider) {
    return new EditPhotoWorker_Factory(rxRouterProvider, apiUtilsProvider, photosApiRepositoryProvider, photosDbRepositoryProvider);
  }

  // Arguments are passed straight through by position, so their order must match the
  // EditPhotoWorker constructor exactly.
  public static EditPhotoWorker newInstance(Context appContext, WorkerParameters workerParameters,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersPhotoApiDataSource photosApiRepository,
      WorkOrdersPhotoDbDataSource photosDbRepository) {
    return new EditPhotoWorker(appContext, workerParameters, rxRouter, apiUtils, photosApiRepository, photosDbRepository);
  }
}
