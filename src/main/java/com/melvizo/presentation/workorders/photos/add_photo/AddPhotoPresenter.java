/*
 * Adds a photo from a picked Uri to either a work order or an estimate and reports the result to
 * an attached View. Each add method prepares the shared CompositeDisposable, checks its inputs,
 * subscribes to the matching use case and keeps the subscription so dispose() can cancel it. On
 * the work-order path, a stored attachment also enqueues SendPhotoAttachmentsWorker, while the
 * estimate path only reports the response status. setView must run before either add method.
 */
package com.melvizo.presentation.workorders.photos.add_photo;

import android.net.Uri;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.estimates.photos.AddEstimatePhotoUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddPhotoPresenter implements Presenter {

    private final AddWorkOrderPhotoUseCase addWorkOrderPhotoUseCase;
    private final AddEstimatePhotoUseCase addEstimatePhotoUseCase;
    private final WorkerUtil workerUtil;

    private CompositeDisposable disposables;
    private AddPhotoPresenter.View view;

    @Inject
    public AddPhotoPresenter(AddWorkOrderPhotoUseCase addWorkOrderPhotoUseCase,
                             AddEstimatePhotoUseCase addEstimatePhotoUseCase, WorkerUtil workerUtil) {
        this.addWorkOrderPhotoUseCase = addWorkOrderPhotoUseCase;
        this.addEstimatePhotoUseCase = addEstimatePhotoUseCase;
        this.workerUtil = workerUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // The field is null until the first add call, so this guard avoids a NullPointerException
        // when the presenter is disposed early.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void addWorkOrderPhoto(Uri uri, final Integer appointmentOccurrenceId,
                       final Integer reportId, final String description) {
        // Prepared before the uri check, so the container exists even when the method returns
        // early.
        disposables = RxUtil.initDisposables(disposables);
        if (uri == null) {
            view.displayPhotoNotSelected();
            return;
        }
        Disposable disposable = addWorkOrderPhotoUseCase.execute(uri, appointmentOccurrenceId, description).subscribe(
                (photoAttachment) -> {
                    if (photoAttachment != null) {
                        // Uses the id of the stored attachment, which the caller did not have,
                        // together with the occurrence and report ids passed in.
                        SendPhotoAttachmentsWorker.enqueue(workerUtil, appointmentOccurrenceId, photoAttachment.getId(), reportId);
                        view.displayPhotoAdded();
                    } else {
                        view.displayPhotoNotAdded();
                    }
                }, throwable -> {
                    // Failures show the not-added state before the throwable is handed to the
                    // view.
                    view.displayPhotoNotAdded();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public void addEstimatePhoto(Uri uri, final Integer estimateId, final String description) {
        disposables = RxUtil.initDisposables(disposables);
        // A null estimate id returns without any view callback. A null uri, by contrast, shows the
        // not-selected message.
        if (estimateId == null) return;
        if (uri == null) {
            view.displayPhotoNotSelected();
            return;
        }
        Disposable disposable = addEstimatePhotoUseCase.execute(uri, estimateId, description).subscribe(
                (addEstimatePhotoResponse) -> {
                    // Only the response status is checked here; the body is not read.
                    if (addEstimatePhotoResponse.isSuccessful()) {
                        view.displayPhotoAdded();
                    } else {
                        view.displayPhotoNotAdded();
                    }
                }, throwable -> {
                    view.displayPhotoNotAdded();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }


    public interface View extends Presenter.View {

        void displayPhotoNotSelected();

        void displayPhotoAdded();

        void displayPhotoNotAdded();
    }
}
