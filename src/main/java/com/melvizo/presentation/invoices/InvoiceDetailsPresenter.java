/*
 * Drives the invoice details screen. It loads one invoice, and the PDF preview data for an invoice
 * id, through two use cases and forwards each result or error to the attached View. It also tells
 * the View to show the form read-only when the roles manager reports a read-only user. setView
 * must come before any load or check, since every callback dereferences the view field. All
 * subscriptions go into one CompositeDisposable, which dispose() hands to RxUtil.
 */
package com.melvizo.presentation.invoices;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.workorders.pdfs.EntityType;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.PdfAccessData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class InvoiceDetailsPresenter implements Presenter {
    private final GetInvoiceUseCase getInvoiceUseCase;
    private final GetPreviewPdfUseCase getPreviewPdfUseCase;
    private final RolesManager rolesManager;
    private View view;
    /**
     * Starts as null, and each load passes the current value to RxUtil.initDisposables and stores
     * whatever it returns before adding to it.
     */
    private CompositeDisposable disposables;

    @Inject
    public InvoiceDetailsPresenter(GetInvoiceUseCase getInvoiceUseCase, GetPreviewPdfUseCase getPreviewPdfUseCase, RolesManager rolesManager) {
        this.getInvoiceUseCase = getInvoiceUseCase;
        this.getPreviewPdfUseCase = getPreviewPdfUseCase;
        this.rolesManager = rolesManager;
    }

    public void getInvoiceById(int invoiceId) {
        disposables = RxUtil.initDisposables(disposables);
        // The use case already observes on the main thread, so both callbacks run there, and only
        // the Invoice inside the response reaches the View.
        Disposable disposable = getInvoiceUseCase.execute(invoiceId)
                .subscribe(response -> view.displayInvoice(response.getInvoice()), error -> view.handleError(error));
        disposables.add(disposable);
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void getPdfUrl(int id) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable getPreviewPdfUseCaseDisposable = getPreviewPdfUseCase
                .execute(EntityType.INVOICE, id)
                .subscribe(response -> view.displayPdf(response), error -> view.handleError(error));
        disposables.add(getPreviewPdfUseCaseDisposable);
    }

    public void isUserReadOnly() {
        // When the user is not read-only, nothing is sent to the View and the form stays as the
        // View already shows it.
        if (rolesManager.isUserReadOnly()) {
            view.displayInvoiceFormAsReadOnly();
        }
    }

    public interface View extends Presenter.View {
        void displayInvoice(Invoice invoice);

        void displayPdf(PdfAccessData response);

        void displayInvoiceFormAsReadOnly();
    }
}
