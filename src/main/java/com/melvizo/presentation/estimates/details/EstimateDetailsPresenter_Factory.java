/*
 * Builds EstimateDetailsPresenter for Dagger by holding one Provider per constructor dependency
 * and asking each of them for an instance at construction time. create wraps the providers in a
 * factory, get pulls fresh values from them, and newInstance does the actual construction, so the
 * three arguments keep the same order as the presenter's constructor.
 */
package com.melvizo.presentation.estimates.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EstimateDetailsPresenter_Factory implements Factory<EstimateDetailsPresenter> {
  private final Provider<GetEstimateUseCase> getEstimateUseCaseProvider;

  private final Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public EstimateDetailsPresenter_Factory(
      Provider<GetEstimateUseCase> getEstimateUseCaseProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getEstimateUseCaseProvider = getEstimateUseCaseProvider;
    this.getPreviewPdfUseCaseProvider = getPreviewPdfUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public EstimateDetailsPresenter get() {
    // Every call asks each provider again, so whether dependencies are shared across presenters
    // depends on how the providers are scoped, not on this factory.
    return newInstance(getEstimateUseCaseProvider.get(), getPreviewPdfUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static EstimateDetailsPresenter_Factory create(
      Provider<GetEstimateUseCase> getEstimateUseCaseProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new EstimateDetailsPresenter_Factory(getEstimateUseCaseProvider, getPreviewPdfUseCaseProvider, rolesManagerProvider);
  }

  /**
   * Lets callers build a presenter directly from ready instances, without going through providers.
   */
  public static EstimateDetailsPresenter newInstance(GetEstimateUseCase getEstimateUseCase,
      GetPreviewPdfUseCase getPreviewPdfUseCase, RolesManager rolesManager) {
    return new EstimateDetailsPresenter(getEstimateUseCase, getPreviewPdfUseCase, rolesManager);
  }
}
