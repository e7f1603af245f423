/*
 * Supplies GetAgreementUseCase objects to Dagger. It keeps providers for the agreements repository
 * and the preview-PDF use case. Each get() resolves both and passes them to newInstance, which
 * calls the use case's @Inject constructor. create builds the factory from the two providers.
 */
package com.melvizo.presentation.agreements.add;

import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgreementUseCase_Factory implements Factory<GetAgreementUseCase> {
  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider;

  public GetAgreementUseCase_Factory(Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider) {
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.getPreviewPdfUseCaseProvider = getPreviewPdfUseCaseProvider;
  }

  /**
   * Creates a new use case on every call. Whether the repository or preview use case is shared
   * depends on their own providers.
   */
  @Override
  public GetAgreementUseCase get() {
    return newInstance(agreementsRepositoryProvider.get(), getPreviewPdfUseCaseProvider.get());
  }

  public static GetAgreementUseCase_Factory create(
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider) {
    return new GetAgreementUseCase_Factory(agreementsRepositoryProvider, getPreviewPdfUseCaseProvider);
  }

  /**
   * Builds the use case directly from resolved objects without going through the providers.
   */
  public static GetAgreementUseCase newInstance(AgreementsRepository agreementsRepository,
      GetPreviewPdfUseCase getPreviewPdfUseCase) {
    return new GetAgreementUseCase(agreementsRepository, getPreviewPdfUseCase);
  }
}
