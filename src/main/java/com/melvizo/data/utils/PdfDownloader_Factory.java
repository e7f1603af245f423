/*
 * A Dagger Factory that builds PdfDownloader from a Context provider and a WorkOrdersApiDataSource
 * provider. get() asks both providers for values on each call and passes them to newInstance, so
 * each call constructs a new PdfDownloader. create and newInstance are static entry points for
 * wiring and for direct construction.
 */
package com.melvizo.data.utils;

import android.content.Context;

import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDownloader_Factory implements Factory<PdfDownloader> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider;

  public PdfDownloader_Factory(Provider<Context> contextProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.workOrdersApiRepositoryProvider = workOrdersApiRepositoryProvider;
  }

  @Override
  public PdfDownloader get() {
    return newInstance(contextProvider.get(), workOrdersApiRepositoryProvider.get());
  }

  public static PdfDownloader_Factory create(Provider<Context> contextProvider,
      Provider<WorkOrdersApiDataSource> workOrdersApiRepositoryProvider) {
    return new PdfDownloader_Factory(contextProvider, workOrdersApiRepositoryProvider);
  }

  public static PdfDownloader newInstance(Context context,
      WorkOrdersApiDataSource workOrdersApiRepository) {
    return new PdfDownloader(context, workOrdersApiRepository);
  }
}
