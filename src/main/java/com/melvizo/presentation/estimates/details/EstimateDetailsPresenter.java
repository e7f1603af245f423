/*
 * Loads a single estimate and its preview PDF through two use cases, and pushes each result to an
 * attached View. It also uses RolesManager to decide whether the screen must be shown read-only.
 * setView has to be called before any load or role-check method, because every callback and the
 * role check call the view directly. Both loads add their subscriptions to one shared
 * CompositeDisposable, which is obtained through RxUtil before each subscription and released
 * together by dispose.
 */
package com.melvizo.presentation.estimates.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.workorders.pdfs.EntityType;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.GetPreviewPdfUseCase;
import com.melvizo.presentation.workorders.pdfs.preview_pdf.PdfAccessData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class EstimateDetailsPresenter implements Presenter {

    private final GetEstimateUseCase getEstimateUseCase;
    private final GetPreviewPdfUseCase getPreviewPdfUseCase;
    /**
     * Shared by both load methods and never created in the constructor, so it only gets a value
     * once a load method has run.
     */
    private CompositeDisposable disposables;
    private EstimateDetailsPresenter.View view;
    private final RolesManager rolesManager;

    @Inject
    public EstimateDetailsPresenter(GetEstimateUseCase getEstimateUseCase,
                                    GetPreviewPdfUseCase getPreviewPdfUseCase, RolesManager rolesManager) {
        this.getEstimateUseCase = getEstimateUseCase;
        this.rolesManager = rolesManager;
        this.getPreviewPdfUseCase = getPreviewPdfUseCase;
    }

    public void setView(EstimateDetailsPresenter.View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // Releases every subscription from both load methods in one call, so no callbacks reach
        // the view after the screen goes away.
        RxUtil.dispose(disposables);
    }

    public void getEstimateDetails(int estimateId) {
        // Refreshed through RxUtil before subscribing, so the add below always has a container
        // even on the first call.
        disposables = RxUtil.initDisposables(disposables);

        Disposable disposable = getEstimateUseCase.execute(estimateId)
                .subscribe(estimateDetails -> {
                    // A null response, or one without an estimate, is dropped silently: no display
                    // method runs and handleError is not called.
                    if (estimateDetails != null && estimateDetails.getEstimate() != null) {
                        Estimate estimate = estimateDetails.getEstimate();
                        view.displayEstimateDetails(estimate);

                        // A null photo list and an empty photo list both take the no-photos
                        // branch.
                        if (estimate.getPhotoAttachments() != null && !estimate.getPhotoAttachments().isEmpty()) {
                            view.displayPhotos(estimate.getPhotoAttachments());
                        } else {
                            view.displayNoPhotos();
                        }

                        // A missing amount is shown as "0.00", so the amount field always gets a
                        // value, while a missing percentage gets its own empty state instead. For
                        // example, an empty amount with discount "10" shows "0.00" next to a 10
                        // percentage.
                        if (!MyTextUtils.isEmpty(estimate.getDiscountAmount())) {
                            view.displayDiscountAmount(estimate.getDiscountAmount());
                        } else {
                            view.displayDiscountAmount("0.00");
                        }

                        if (!MyTextUtils.isEmpty(estimate.getDiscount())) {
                            view.displayDiscountPercentage(estimate.getDiscount());
                        } else {
                            view.displayNoDiscountPercentage();
                        }
                    }
                }, view::handleError);

        disposables.add(disposable);
    }

    public void getPdfUrl(int estimateId) {
        disposables = RxUtil.initDisposables(disposables);

        // The PDF request is tagged with EntityType.ESTIMATE so that the shared preview use case
        // resolves the id as an estimate.
        Disposable disposable = getPreviewPdfUseCase.execute(EntityType.ESTIMATE, estimateId)
                .subscribe(pdfAccessData -> view.displayPdf(pdfAccessData),
                        throwable -> view.handleError(throwable));
        disposables.add(disposable);
    }

    /**
     * Only ever restricts the view and never reports edit rights as granted. Either flag is
     * enough: readOnly=false with trackable=false still shows read-only, and only readOnly=false
     * with trackable=true leaves the view unchanged.
     */
    public void doesUserHaveEditRights() {
        boolean userReadOnly = rolesManager.isUserReadOnly();
        boolean trackable = rolesManager.isTrackable();

        if (userReadOnly || !trackable) {
            view.displayEstimateAsReadOnly();
        }
    }

    /**
     * Callbacks are delivered on the main thread by the use cases, so implementations can touch UI
     * directly.
     */
    public interface View extends Presenter.View {
        void displayEstimateDetails(Estimate estimate);

        void displayEstimateAsReadOnly();

        void displayPhotos(List<PhotoAttachment> results);

        void displayNoPhotos();

        void displayDiscountAmount(String discountAmount);

        void displayDiscountPercentage(String discount);

        void displayNoDiscountPercentage();

        void displayPdf(PdfAccessData data);
    }
}
