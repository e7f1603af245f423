/*
 * Dagger Factory for GetPreviewPdfUseCase that keeps a provider for the logged-in profile use
 * case. get() builds a new instance from the provider's value, create() wraps a provider, and
 * newInstance() calls the constructor directly.
 */
package com.melvizo.presentation.workorders.pdfs.preview_pdf;

import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewPdfUseCase_Factory implements Factory<GetPreviewPdfUseCase> {
  private final Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider;

  public GetPreviewPdfUseCase_Factory(
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider) {
    this.getLoggedInProfileUseCaseProvider = getLoggedInProfileUseCaseProvider;
  }

  @Override
  public GetPreviewPdfUseCase get() {
    // No instance is cached here, so every call constructs a fresh use case.
    return newInstance(getLoggedInProfileUseCaseProvider.get());
  }

  public static GetPreviewPdfUseCase_Factory create(
      Provider<GetLoggedInProfileUseCase> getLoggedInProfileUseCaseProvider) {
    return new GetPreviewPdfUseCase_Factory(getLoggedInProfileUseCaseProvider);
  }

  public static GetPreviewPdfUseCase newInstance(
      GetLoggedInProfileUseCase getLoggedInProfileUseCase) {
    return new GetPreviewPdfUseCase(getLoggedInProfileUseCase);
  }
}
