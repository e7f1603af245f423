/*
 * Supplies InvoiceDetailsPresenter objects through Dagger's Factory interface. Three Providers are
 * held: one for the invoice use case, one for the PDF preview use case and one for the roles
 * manager. The instance get resolves them, and the static create and newInstance let callers build
 * either a factory from providers or a presenter from ready objects.
 */
package com.melvizo.presentation.invoices;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailsPresenter_Factory implements Factory<InvoiceDetailsPresenter> {
  private final Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider;

  private final Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider;

  private final Provider<RolesManager> rolesManagerProvider;

  public InvoiceDetailsPresenter_Factory(Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    this.getInvoiceUseCaseProvider = getInvoiceUseCaseProvider;
    this.getPreviewPdfUseCaseProvider = getPreviewPdfUseCaseProvider;
    this.rolesManagerProvider = rolesManagerProvider;
  }

  @Override
  public InvoiceDetailsPresenter get() {
    // Resolves the three providers in constructor-argument order on every call and returns a fresh
    // presenter, and nothing here keeps the result.
    return newInstance(getInvoiceUseCaseProvider.get(), getPreviewPdfUseCaseProvider.get(), rolesManagerProvider.get());
  }

  public static InvoiceDetailsPresenter_Factory create(
      Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider,
      Provider<GetPreviewPdfUseCase> getPreviewPdfUseCaseProvider,
      Provider<RolesManager> rolesManagerProvider) {
    return new InvoiceDetailsPresenter_Factory(getInvoiceUseCaseProvider, getPreviewPdfUseCaseProvider, rolesManagerProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the three dependencies can build a
   * presenter directly.
   */
  public static InvoiceDetailsPresenter newInstance(GetInvoiceUseCase getInvoiceUseCase,
      GetPreviewPdfUseCase getPreviewPdfUseCase, RolesManager rolesManager) {
    return new InvoiceDetailsPresenter(getInvoiceUseCase, getPreviewPdfUseCase, rolesManager);
  }
}
