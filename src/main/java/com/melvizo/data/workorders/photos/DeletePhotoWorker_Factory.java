package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletePhotoWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  public DeletePhotoWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.photoApiDataSourceProvider = photoApiDataSourceProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  public DeletePhotoWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), photoApiDataSourceProvider.get(), photoManagerProvider.get());
  }

  public static DeletePhotoWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photoApiDataSourceProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new DeletePhotoWorker_Factory(rxRouterProvider, apiUtilsProvider, photoApiDataSourceProvider, photoManagerProvider);
  }

  public static DeletePhotoWorker newInstance(Context context, WorkerParameters workerParams,
      RxRouter schedulers, ApiUtils apiUtils,
      WorkOrdersPhotoApiDataSource photoApiDataSource, PhotoManager photoManager) {
    return new DeletePhotoWorker(context, workerParams, schedulers, apiUtils, photoApiDataSource, photoManager);
  }
}
