/*
 * Sends an edited image for an existing photo attachment through one of two use cases and reports
 * the outcome to an attached View. editImage picks the work-order path when the attachment has an
 * appointment occurrence id, and otherwise the estimate path when it has an estimate id. Each path
 * subscribes and adds its subscription to a shared CompositeDisposable, which dispose() releases.
 * setView must be called before editImage, because every callback calls the view.
 */
package com.melvizo.presentation.workorders.photos;

import android.net.Uri;

import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PhotoPresenter implements Presenter {

    private final EditPhotoUseCase editPhotoUseCase;
    private final EditEstimatePhotoUseCase editEstimatePhotoUseCase;
    private final WorkerUtil workerUtil;
    /**
     * Shared by both edit paths and reassigned through RxUtil.initDisposables at the start of each
     * editImage call, so it is set before any subscription is added to it.
     */
    private CompositeDisposable disposables;
    private PhotoPresenter.View view;

    @Inject
    public PhotoPresenter(EditPhotoUseCase editPhotoUseCase,
                          EditEstimatePhotoUseCase editEstimatePhotoUseCase, WorkerUtil workerUtil) {
        this.editPhotoUseCase = editPhotoUseCase;
        this.editEstimatePhotoUseCase = editEstimatePhotoUseCase;
        this.workerUtil = workerUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * When both ids are null, neither branch runs and no view callback fires. An attachment with
     * both ids takes the work-order path, because the occurrence id is checked first.
     */
    public void editImage(final PhotoAttachment photoAttachment, final Uri imageUri) {
        disposables = RxUtil.initDisposables(disposables);
        if (photoAttachment.getAppointmentOccurrenceId() != null) {
            editWorkOrderPhoto(photoAttachment, imageUri);
        } else if (photoAttachment.getEstimateId() != null) {
            editEstimatePhoto(photoAttachment, imageUri);
        }
    }

    private void editWorkOrderPhoto(final PhotoAttachment photoAttachment, final Uri imageUri) {
        Disposable disposable = editPhotoUseCase.execute(imageUri, photoAttachment).subscribe(
                integer -> {
                    // A null emission counts as a failed edit. A non-null one enqueues a
                    // background EditPhotoWorker only for attachments whose local id is null, then
                    // shows the same attachment object that was passed in.
                    if (integer != null) {
                        if (photoAttachment.getLocalId() == null)
                            EditPhotoWorker.enqueue(workerUtil, photoAttachment.getId());
                        view.displayImageEdited(photoAttachment);
                    } else {
                        view.displayImageNotEdited();
                    }
                }, throwable -> {
                    // Failures show the not-edited state first, then pass the throwable to the
                    // view for error handling.
                    view.displayImageNotEdited();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    private void editEstimatePhoto(final PhotoAttachment photoAttachment, final Uri imageUri) {
        Disposable disposable = editEstimatePhotoUseCase.execute(imageUri, photoAttachment).subscribe(
                (editPhotoResponse) -> {
                    // Success needs both a successful response and a non-null body. The view then
                    // gets the attachment read from the response body, not the argument passed in.
                    if (editPhotoResponse.isSuccessful() && editPhotoResponse.body() != null) {
                        view.displayImageEdited(editPhotoResponse.body().getPhotoAttachment());
                    } else {
                        view.displayImageNotEdited();
                    }
                }, throwable -> {
                    view.displayImageNotEdited();
                    view.handleError(throwable);
                });
        disposables.add(disposable);
    }

    public interface View extends Presenter.View {

        void displayImageEdited(PhotoAttachment photoAttachment);

        void displayImageNotEdited();
    }
}
