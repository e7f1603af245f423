/*
 * Builds the data needed to preview a PDF. It loads the logged-in profile on the IO scheduler and
 * takes its API key. It pairs the key with a URL chosen by entity type and id, then delivers the
 * resulting PdfAccessData on the Android main thread. getPdfUrl sends each supported type to its
 * own builder, which joins a base from ApiModule.url, the id and a fixed suffix.
 */
package com.melvizo.presentation.workorders.pdfs.preview_pdf;

import com.melvizo.domain.profile.Profile;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;
import com.melvizo.presentation.workorders.pdfs.EntityType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetPreviewPdfUseCase {

    private final GetLoggedInProfileUseCase getLoggedInProfileUseCase;

    @Inject
    public GetPreviewPdfUseCase(GetLoggedInProfileUseCase getLoggedInProfileUseCase) {
        this.getLoggedInProfileUseCase = getLoggedInProfileUseCase;
    }

    /**
     * The URL is built inside map, so an unsupported or null entity type makes getPdfUrl throw.
     * The Single then ends with that exception instead of emitting.
     */
    public Single<PdfAccessData> execute(EntityType entityType, int entityId) {
        return getLoggedInProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .map(Profile::getApiKey)
                .map(s -> {
                    String pdfUrl = getPdfUrl(entityType, entityId);
                    return new PdfAccessData(pdfUrl, s);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Compares against the four handled constants. Any other value, null included, reaches the
     * final branch and throws.
     */
    public String getPdfUrl(EntityType entityType, int entityId) throws Exception {
        if (entityType == EntityType.ESTIMATE) {
            return getEstimatePdfUrl(entityId);
        } else if (entityType == EntityType.INVOICE) {
            return getInvoicePdfUrl(entityId);
        } else if (entityType == EntityType.AGREEMENT) {
            return getAgreementPdfUrl(entityId);
        } else if (entityType == EntityType.WORK_ORDER) {
            return getWorkOrderPdfUrl(entityId);
        } else {
            throw new Exception("Unknown entity type for PDF url.");
        }
    }

    public String getEstimatePdfUrl(int estimateId) {
        // For example, estimate id 42 gives the base returned by ApiModule.url followed by 42 and
        // /get_pdf.
        return com.melvizo.data.core.di.ApiModule.url("https://api.example/v3.1/estimates/") + estimateId + "/get_pdf";
    }

    public String getInvoicePdfUrl(int invoiceId) {
        return com.melvizo.data.core.di.ApiModule.url("https://api.example/v3.1/invoices/") + invoiceId + "/get_pdf";
    }

    public String getAgreementPdfUrl(int agreementId) {
        return com.melvizo.data.core.di.ApiModule.url("https://api.example/v3.1/service_agreement_setups/") + agreementId + "/agreement_pdf_form";
    }

    public String getWorkOrderPdfUrl(int workOrderId) {
        return com.melvizo.data.core.di.ApiModule.url("https://api.example/v3.1/work_orders/") + workOrderId + "/service_report.pdf";
    }
}
