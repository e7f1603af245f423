package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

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
public final class EditPhotoCommentWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersPhotoApiDataSource> photosApiRepositoryProvider;

  private final Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider;

  public EditPhotoCommentWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photosApiRepositoryProvider,
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.photosApiRepositoryProvider = photosApiRepositoryProvider;
    this.photosDbRepositoryProvider = photosDbRepositoryProvider;
  }

  public EditPhotoCommentWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), photosApiRepositoryProvider.get(), photosDbRepositoryProvider.get());
  }

  public static EditPhotoCommentWorker_Factory create(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersPhotoApiDataSource> photosApiRepositoryProvider,
      Provider<WorkOrdersPhotoDbDataSource> photosDbRepositoryProvider) {
    return new EditPhotoCommentWorker_Factory(rxRouterProvider, apiUtilsProvider, photosApiRepositoryProvider, photosDbRepositoryProvider);
  }

  public static EditPhotoCommentWorker newInstance(Context context, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils,
      WorkOrdersPhotoApiDataSource photosApiRepository,
      WorkOrdersPhotoDbDataSource photosDbRepository) {
    return new EditPhotoCommentWorker(context, workerParams, rxRouter, apiUtils, photosApiRepository, photosDbRepository);
  }
}
