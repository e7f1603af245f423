/*
 * Builds ReviewAndSignPresenter objects for Dagger. The constructor stores five providers, and
 * each call to get pulls one value from every provider and passes them to newInstance, which calls
 * the presenter constructor. create is the static way to wrap providers in a factory, while
 * newInstance serves callers that already hold the dependencies. The argument order is the same in
 * get, create and newInstance, and it must match the presenter constructor's parameter order.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.PdfDownloader;
import com.melvizo.presentation.agreements.add.GetAgreementUseCase;
import com.melvizo.presentation.workorders.pdfs.download_pdf.DownloadPdfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for creating ReviewAndSignPresenter instances
 */
public final class ReviewAndSignPresenter_Factory implements Factory<ReviewAndSignPresenter> {
    /**
     * Providers are kept instead of resolved values, so every get call asks them again. Whether
     * that yields a new or a shared object depends on how each provider is bound, not on this
     * class.
     */
    private final Provider<GetAgreementUseCase> getAgreementUseCaseProvider;
    private final Provider<UploadAgreementPdfUseCase> uploadAgreementPdfUseCaseProvider;
    private final Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider;
    private final Provider<PdfDownloader> pdfDownloaderProvider;
    private final Provider<RolesManager> rolesManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved here, so a provider that fails will only fail
     * later, when get is first called.
     */
    public ReviewAndSignPresenter_Factory(
            Provider<GetAgreementUseCase> getAgreementUseCaseProvider,
            Provider<UploadAgreementPdfUseCase> uploadAgreementPdfUseCaseProvider,
            Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
            Provider<PdfDownloader> pdfDownloaderProvider,
            Provider<RolesManager> rolesManagerProvider) {
        this.getAgreementUseCaseProvider = getAgreementUseCaseProvider;
        this.uploadAgreementPdfUseCaseProvider = uploadAgreementPdfUseCaseProvider;
        this.downloadPdfUseCaseProvider = downloadPdfUseCaseProvider;
        this.pdfDownloaderProvider = pdfDownloaderProvider;
        this.rolesManagerProvider = rolesManagerProvider;
    }

    /**
     * Resolves the providers in field order on each call and keeps nothing, so every call builds a
     * separate presenter.
     */
    @Override
    public ReviewAndSignPresenter get() {
        return newInstance(
                getAgreementUseCaseProvider.get(),
                uploadAgreementPdfUseCaseProvider.get(),
                downloadPdfUseCaseProvider.get(),
                pdfDownloaderProvider.get(),
                rolesManagerProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor that does no checking of its own, so a null provider
     * only shows up as a failure inside get.
     */
    public static ReviewAndSignPresenter_Factory create(
            Provider<GetAgreementUseCase> getAgreementUseCaseProvider,
            Provider<UploadAgreementPdfUseCase> uploadAgreementPdfUseCaseProvider,
            Provider<DownloadPdfUseCase> downloadPdfUseCaseProvider,
            Provider<PdfDownloader> pdfDownloaderProvider,
            Provider<RolesManager> rolesManagerProvider) {
        return new ReviewAndSignPresenter_Factory(
                getAgreementUseCaseProvider,
                uploadAgreementPdfUseCaseProvider,
                downloadPdfUseCaseProvider,
                pdfDownloaderProvider,
                rolesManagerProvider
        );
    }

    /**
     * Skips the providers entirely and passes the given objects straight through in constructor
     * order.
     */
    public static ReviewAndSignPresenter newInstance(
            GetAgreementUseCase getAgreementUseCase,
            UploadAgreementPdfUseCase uploadAgreementPdfUseCase,
            DownloadPdfUseCase downloadPdfUseCase,
            PdfDownloader pdfDownloader,
            RolesManager rolesManager) {
        return new ReviewAndSignPresenter(
                getAgreementUseCase,
                uploadAgreementPdfUseCase,
                downloadPdfUseCase,
                pdfDownloader,
                rolesManager
        );
    }
}
