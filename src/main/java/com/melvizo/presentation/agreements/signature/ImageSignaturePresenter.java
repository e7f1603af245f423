/*
 * Uploads or removes an agreement's signature image and reports the outcome to the View. It uses
 * the two signature use cases, which already move the work off the main thread. setView must come
 * first because both operations call the view directly, and both add their subscriptions to one
 * CompositeDisposable that dispose releases.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

public class ImageSignaturePresenter implements Presenter {

    private ImageSignaturePresenter.View view;
    private CompositeDisposable disposables;

    private final AddAgreementSignatureUseCase addAgreementSignatureUseCase;
    private final DeleteAgreementSignatureUseCase deleteAgreementSignatureUseCase;

    @Inject
    public ImageSignaturePresenter(AddAgreementSignatureUseCase addAgreementSignatureUseCase,
                                   DeleteAgreementSignatureUseCase deleteAgreementSignatureUseCase) {
        this.addAgreementSignatureUseCase = addAgreementSignatureUseCase;
        this.deleteAgreementSignatureUseCase = deleteAgreementSignatureUseCase;
    }

    public void setView(ImageSignaturePresenter.View view) {
        this.view = view;
    }

    /**
     * Progress is shown only for uploads. A completed request with a non-success Response ends in
     * onSignatureNotUploaded. A failed request, where the Single errors, hides progress in
     * doOnError and goes to handleError instead.
     */
    public void uploadSignatureImage(Agreement agreement, File imagePath) {
        disposables = RxUtil.initDisposables(disposables);
        view.showProgress();
        Disposable disposable = addAgreementSignatureUseCase.execute(agreement.getId(), imagePath)
                .doOnError(throwable -> view.hideProgress())
                .subscribe(response -> {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.onSignatureUploaded();
                    } else {
                        view.onSignatureNotUploaded();
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);

    }

    /**
     * No progress is shown or hidden for deletes. The outcome is split the same way as for
     * uploads: a non-success Response goes to onSignatureNotDeleted and stream errors go to
     * handleError.
     */
    public void deleteSignatureImage(Agreement agreement) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = deleteAgreementSignatureUseCase.execute(agreement.getId())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        view.onSignatureDeleted();
                    } else {
                        view.onSignatureNotDeleted();
                    }
                }, throwable -> view.handleError(throwable));
        disposables.add(disposable);

    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * Success and non-success are reported separately for each operation; errors arrive through
     * the inherited handleError.
     */
    public interface View extends Presenter.View {

        void onSignatureUploaded();

        void onSignatureNotUploaded();

        void showProgress();

        void hideProgress();

        void onSignatureDeleted();

        void onSignatureNotDeleted();


    }
}
