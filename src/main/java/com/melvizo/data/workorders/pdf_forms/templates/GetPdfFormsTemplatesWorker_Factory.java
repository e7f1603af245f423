package com.melvizo.data.workorders.pdf_forms.templates;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.RxRouter;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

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
public final class GetPdfFormsTemplatesWorker_Factory {
  private final Provider<RxRouter> rxRouterProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<WorkOrdersDbDataSource> dbRepositoryProvider;

  private final Provider<WorkOrdersApiDataSource> apiRepositoryProvider;

  public GetPdfFormsTemplatesWorker_Factory(Provider<RxRouter> rxRouterProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    this.rxRouterProvider = rxRouterProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  public GetPdfFormsTemplatesWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, rxRouterProvider.get(), apiUtilsProvider.get(), dbRepositoryProvider.get(), apiRepositoryProvider.get());
  }

  public static GetPdfFormsTemplatesWorker_Factory create(
      Provider<RxRouter> rxRouterProvider, Provider<ApiUtils> apiUtilsProvider,
      Provider<WorkOrdersDbDataSource> dbRepositoryProvider,
      Provider<WorkOrdersApiDataSource> apiRepositoryProvider) {
    return new GetPdfFormsTemplatesWorker_Factory(rxRouterProvider, apiUtilsProvider, dbRepositoryProvider, apiRepositoryProvider);
  }

  public static GetPdfFormsTemplatesWorker newInstance(Context context, WorkerParameters workerParams,
      RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
      WorkOrdersApiDataSource apiRepository) {
    return new GetPdfFormsTemplatesWorker(context, workerParams, rxRouter, apiUtils, dbRepository, apiRepository);
  }
}
