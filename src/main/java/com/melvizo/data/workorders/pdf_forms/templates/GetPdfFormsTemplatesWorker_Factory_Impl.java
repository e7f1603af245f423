package com.melvizo.data.workorders.pdf_forms.templates;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPdfFormsTemplatesWorker_Factory_Impl implements GetPdfFormsTemplatesWorker.Factory {
  private final GetPdfFormsTemplatesWorker_Factory delegateFactory;

  GetPdfFormsTemplatesWorker_Factory_Impl(GetPdfFormsTemplatesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetPdfFormsTemplatesWorker createWorker(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<GetPdfFormsTemplatesWorker.Factory> create(
      GetPdfFormsTemplatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetPdfFormsTemplatesWorker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GetPdfFormsTemplatesWorker.Factory> createFactoryProvider(
      GetPdfFormsTemplatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GetPdfFormsTemplatesWorker_Factory_Impl(delegateFactory));
  }
}
