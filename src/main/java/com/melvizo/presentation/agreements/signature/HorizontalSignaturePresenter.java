/*
 * Uploads and removes the signature image of an agreement through AgreementsRepository, and
 * reports each outcome to an attached View. Each request runs on the Rx io scheduler and delivers
 * its result on the Android main thread. Its subscription goes into one shared
 * CompositeDisposable, which dispose() releases. setView must be called before either request,
 * because every callback reaches the view field directly.
 */
package com.melvizo.presentation.agreements.signature;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.AgreementsRepository;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class HorizontalSignaturePresenter implements Presenter {

    private final AgreementsRepository agreementsRepository;
    private View view;
    /**
     * Shared by both requests. Each call reassigns it through RxUtil.initDisposables before adding
     * its subscription, and dispose() passes it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public HorizontalSignaturePresenter(AgreementsRepository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void uploadSignatureImage(Agreement agreement, File image) {
        disposables = RxUtil.initDisposables(disposables);
        view.showProgress();
        // Progress is hidden on both paths. The success consumer hides it before checking the
        // response, and doOnError hides it ahead of handleError. A response that arrives but is
        // not successful goes to onSignatureNotUploaded, not to handleError.
        Disposable disposable = agreementsRepository.uploadSignatureImage(agreement.getId(), image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> view.hideProgress())
                .subscribe(voidResponse -> {
                    view.hideProgress();
                    if (voidResponse.isSuccessful()) view.onSignatureUploaded();
                    else view.onSignatureNotUploaded();
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    public void deleteSignatureImage(Agreement agreement) {
        disposables = RxUtil.initDisposables(disposables);
        // Unlike the upload, this request shows no progress. A response that is not successful
        // goes to onSignatureNotDeleted, and an error raised by the stream goes to handleError.
        Disposable disposable = agreementsRepository.removeSignatureImage(agreement.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidResponse -> {
                    if (voidResponse.isSuccessful()) view.onSignatureDeleted();
                    else view.onSignatureNotDeleted();
                }, throwable -> view.handleError(throwable));

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void onSignatureUploaded();

        void onSignatureNotUploaded();

        void onSignatureDeleted();

        void onSignatureNotDeleted();

        void showProgress();

        void hideProgress();
    }
}
