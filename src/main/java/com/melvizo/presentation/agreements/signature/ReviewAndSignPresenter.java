/*
 * Backs a review-and-sign screen for one agreement. It loads the agreement, asks the View to load
 * its PDF attachment, downloads PDFs into the local PDF folder, and uploads the file back only if
 * it changed while open. downloadPdfFile hides progress on both outcomes but never shows it, which
 * pairs with loadAgreement leaving progress shown when it hands the view an attachment. setView
 * must come first, and all subscriptions share one CompositeDisposable released by dispose.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.workorders.pdf.Attachment;
import com.melvizo.presentation.agreements.add.GetAgreementUseCase;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

public class ReviewAndSignPresenter implements Presenter {

    private ReviewAndSignPresenter.View view;
    /**
     * Each method refreshes this through RxUtil.initDisposables before adding a subscription.
     */
    private CompositeDisposable disposables;

    private final GetAgreementUseCase getAgreementUseCase;
    private final UploadAgreementPdfUseCase uploadAgreementPdfUseCase;
    private final DownloadPdfUseCase downloadPdfUseCase;
    /**
     * Used both to detect edits before an upload and to supply the folder for the File handed to
     * the view after a download.
     */
    private final PdfDownloader pdfDownloader;
    private final RolesManager rolesManager;

    @Inject
    public ReviewAndSignPresenter(GetAgreementUseCase getAgreementUseCase,
                                  UploadAgreementPdfUseCase uploadAgreementPdfUseCase,
                                  DownloadPdfUseCase downloadPdfUseCase, PdfDownloader pdfDownloader,
                                  RolesManager rolesManager) {
        this.getAgreementUseCase = getAgreementUseCase;
        this.uploadAgreementPdfUseCase = uploadAgreementPdfUseCase;
        this.downloadPdfUseCase = downloadPdfUseCase;
        this.pdfDownloader = pdfDownloader;
        this.rolesManager = rolesManager;
    }

    public void setView(ReviewAndSignPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * A null request or a null agreement triggers no view callback. With an attachment, progress
     * stays on and the view is asked to load the PDF; without one, progress is hidden after the
     * details are shown.
     */
    public void loadAgreement(int agreementId) {
        disposables = RxUtil.initDisposables(disposables);
        view.showProgress();
        Disposable disposable = getAgreementUseCase.execute(agreementId)
                .subscribe(agreementRequest -> {
                    if (agreementRequest != null && agreementRequest.getAgreement() != null) {
                        Agreement agreement = agreementRequest.getAgreement();
                        view.displayAgreementDetails(agreement);
                        if (agreement.getAttachment() != null) {
                            // Load the PDF from the attachment
                            view.loadPdf(agreement.getAttachment(), agreement.getId());
                        } else {
                            view.hideProgress();
                        }
                    }
                }, throwable -> {
                    // On error, progress is hidden, the error is reported, and then the not-loaded
                    // state is shown, in that order.
                    view.hideProgress();
                    view.handleError(throwable);
                    view.displayAgreementNotLoaded();
                });
        disposables.add(disposable);
    }
    /**
     * This only switches the screen to read-only; nothing here reverts it for other roles.
     */
    public void isUserReadOnly() {
        if (rolesManager.isUserReadOnly()) {
            view.displayScreenAsReadOnly();
        }
    }
    public void uploadPdf(Integer agreementId, File pdfFile, Date lastModifiedBeforeOpeningPdf) {
        disposables = RxUtil.initDisposables(disposables);
        // Progress is shown before the change check, so the early return below must hide it again.
        view.showProgress();

        // Check if the file was modified since it was opened. If it has not changed (i.e., the
        // user only viewed it without editing),
        // skip uploading.
        if (!pdfDownloader.isFileChanged(pdfFile, lastModifiedBeforeOpeningPdf)){
            view.hideProgress();
            return;
        }

        // Non-success responses and stream errors both end in displayPdfUploadError; only stream
        // errors also reach handleError.
        Disposable disposable = uploadAgreementPdfUseCase.execute(agreementId, pdfFile)
                .subscribe(response -> {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.displayPdfUploadSuccess();
                    } else {
                        view.displayPdfUploadError();
                    }
                }, throwable -> {
                    view.hideProgress();
                    view.displayPdfUploadError();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * Downloads the attachment on the io scheduler and returns a path on the main thread. An empty
     * path counts as a failure. Otherwise the view gets both the returned path and a File built
     * from the PDF folder plus the attachment's file name.
     */
    public void downloadPdfFile(Attachment attachment) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = downloadPdfUseCase.execute(attachment.getAttachmentUrl(),
                attachment.getAttachmentFileName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    view.hideProgress();
                    if (MyTextUtils.isEmpty(path)) {
                        view.displayPdfDownloadError();
                    } else {
                        File pdfFile = new File(pdfDownloader.getPdfFolder(),
                                attachment.getAttachmentFileName());
                        view.displayPdfDownloaded(path, pdfFile);
                    }
                }, throwable -> {
                    view.hideProgress();
                    view.displayPdfDownloadError();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void showProgress();

        void hideProgress();

        void displayAgreementDetails(Agreement agreement);

        void displayAgreementNotLoaded();

        void loadPdf(Attachment attachment, int agreementId);

        void displayPdfUploadSuccess();

        void displayPdfUploadError();

        void displayPdfDownloaded(String path, File file);

        void displayPdfDownloadError();
        void displayScreenAsReadOnly();

    }
}
