/*
 * Loads an agreement and fills in a link to its preview PDF before handing it to the UI. execute
 * fetches the agreement from AgreementsRepository on the io scheduler. It then asks
 * GetPreviewPdfUseCase for the agreement's preview and writes the returned URL into the
 * agreement's attachment, creating an attachment when there is none. The result is delivered on
 * the Android main thread.
 */
package com.melvizo.presentation.agreements.add;

import com.melvizo.domain.agreements.AgreementRequest;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.presentation.workorders.pdfs.EntityType;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetAgreementUseCase {

    private final AgreementsRepository agreementsRepository;
    private final GetPreviewPdfUseCase getPreviewPdfUseCase;

    @Inject
    public GetAgreementUseCase(AgreementsRepository agreementsRepository, GetPreviewPdfUseCase getPreviewPdfUseCase) {
        this.agreementsRepository = agreementsRepository;
        this.getPreviewPdfUseCase = getPreviewPdfUseCase;
    }

    /**
     * The preview is requested only after the agreement arrives. If either call fails, the Single
     * errors and no agreement is emitted.
     */
    public Single<AgreementRequest> execute(int agreementId) {
        return agreementsRepository.getAgreement(agreementId)
                .subscribeOn(Schedulers.io())
                .flatMap(request -> getPreviewPdfUseCase.execute(EntityType.AGREEMENT, agreementId)
                        .map(data -> {
                            // A new attachment is named "agreement_" plus the id, so id 42 gives
                            // agreement_42. An existing attachment keeps its file name, and only
                            // its URL is replaced.
                            if (request.getAgreement().getAttachment() == null) {
                                Attachment attachment = new Attachment();
                                attachment.setAttachmentUrl(data.getUrl());
                                attachment.setAttachmentFileName("agreement_" + agreementId);
                                request.getAgreement().setAttachment(attachment);
                            } else {
                                request.getAgreement().getAttachment().setAttachmentUrl(data.getUrl());
                            }
                            // The same request object from the repository is modified in place and
                            // emitted.
                            return request;
                        }))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
