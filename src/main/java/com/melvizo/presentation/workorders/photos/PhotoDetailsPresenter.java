/*
 * Drives the photo details screen: it deletes a photo, replaces its image or saves its comment,
 * taking a path chosen by whether the attachment belongs to an appointment occurrence or to an
 * estimate. Occurrence photos are changed locally first, and if they already exist on the backend,
 * a background worker is enqueued to sync the change. Estimate photos go straight through their
 * own use cases, and the HTTP response decides the outcome. Results are reported to the View set
 * with setView, and every subscription is collected in one composite that dispose() releases.
 */
package com.melvizo.presentation.workorders.photos;

import android.net.Uri;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.data.workorders.photos.DeletePhotoWorker;
import com.melvizo.data.workorders.photos.EditPhotoCommentWorker;
import com.melvizo.data.workorders.photos.EditPhotoWorker;
import com.melvizo.data.workorders.photos.SendPhotoAttachmentsWorker;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.estimates.photos.DeleteEstimatePhotoUseCase;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoCommentUseCase;
import com.melvizo.presentation.estimates.photos.EditEstimatePhotoUseCase;
import com.melvizo.presentation.utils.NetworkManager;
import com.melvizo.presentation.workorders.photos.delete_photo.DeleteLocalPhotoUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoCommentUseCase;
import com.melvizo.presentation.workorders.photos.edit_photo.EditPhotoUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PhotoDetailsPresenter implements Presenter {

    private final EditPhotoUseCase editPhotoUseCase;

    private final RolesManager rolesManager;

    /**
     * Holds the subscriptions from all actions. Each action refreshes it through
     * RxUtil.initDisposables before adding to it, and dispose() hands it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    private final WorkerUtil workerUtil;

    private final DeleteLocalPhotoUseCase deleteLocalPhotoUseCase;

    private final DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase;

    private final EditEstimatePhotoUseCase editEstimatePhotoUseCase;

    private final EditEstimatePhotoCommentUseCase editEstimatePhotoCommentUseCase;

    private final NetworkManager networkManager;

    private final EditPhotoCommentUseCase editPhotoCommentUseCase;

    /**
     * Must be set through setView before any action runs, because the actions and their callbacks
     * call it without a null check.
     */
    private View view;

    @Inject
    public PhotoDetailsPresenter(EditPhotoUseCase editPhotoUseCase,
                                 RolesManager rolesManager,
                                 WorkerUtil workerUtil,
                                 DeleteLocalPhotoUseCase deleteLocalPhotoUseCase,
                                 DeleteEstimatePhotoUseCase deleteEstimatePhotoUseCase,
                                 EditEstimatePhotoUseCase editEstimatePhotoUseCase,
                                 EditEstimatePhotoCommentUseCase editEstimatePhotoCommentUseCase,
                                 NetworkManager networkManager,
                                 EditPhotoCommentUseCase editPhotoCommentUseCase) {
        this.editPhotoUseCase = editPhotoUseCase;
        this.rolesManager = rolesManager;
        this.workerUtil = workerUtil;
        this.deleteLocalPhotoUseCase = deleteLocalPhotoUseCase;
        this.deleteEstimatePhotoUseCase = deleteEstimatePhotoUseCase;
        this.editEstimatePhotoUseCase = editEstimatePhotoUseCase;
        this.editEstimatePhotoCommentUseCase = editEstimatePhotoCommentUseCase;
        this.networkManager = networkManager;
        this.editPhotoCommentUseCase = editPhotoCommentUseCase;
    }

    /**
     * Replaces the target for all later callbacks, including those of subscriptions that are
     * already running, since they read this field when they fire.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Delegates to RolesManager; deletePhoto and the edit methods do not consult it themselves.
     */
    public boolean isUserReadOnly() {
        return rolesManager.isUserReadOnly();
    }

    /**
     * Passes the shared composite to RxUtil.dispose; if no action has run yet, the field is still
     * null when it is passed.
     */
    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    /**
     * An attachment with neither an occurrence id nor an estimate id is ignored, and the view gets
     * no callback at all.
     */
    public void deletePhoto(PhotoAttachment photoAttachment) {
        disposables = RxUtil.initDisposables(disposables);
        // delete occurrence photo
        if (photoAttachment.getAppointmentOccurrenceId() != null) {
            // show photo not deleted yet if we are online and the photo will be sent eventually
            //
            // show deleted immediately if we are offline and the photo still needs to be synced
            // with backend
            //
            // if the photo was already synced with backend, we should still
            // enqueue a worker to delete the photo from backend
            if (networkManager.isOnlineMode() && photoAttachment.getLocalId() != null) {
                // Returns before any local deletion, so in this case the local data and the queued
                // workers are left untouched.
                view.displayPhotoNotDeletedSyncInProgress();
                return;
            }

            // A true result counts as a successful deletion. False and errors both report the
            // photo as not deleted, and errors also go to handleError.
            Disposable disposable = deleteLocalPhotoUseCase
                    .execute(photoAttachment)
                    .subscribe(
                            b -> {
                                if (b) {
                                    // the photo already exists on the backend
                                    // if localId = null,
                                    if (photoAttachment.getLocalId() == null) {
                                        // so delete it from the backend as well
                                        DeletePhotoWorker.enqueue(
                                                workerUtil,
                                                photoAttachment.getAppointmentOccurrenceId(),
                                                photoAttachment.getId(),
                                                photoAttachment.getAttachmentFileName());
                                    } else {
                                        // A photo with a localId has not reached the backend, so
                                        // instead of enqueuing a delete worker, its pending upload
                                        // and edit work are cancelled by their unique names.
                                        workerUtil.cancelWorkByName(
                                                SendPhotoAttachmentsWorker
                                                        .getUniqueName(photoAttachment)
                                        );
                                        workerUtil.cancelWorkByName(
                                                EditPhotoWorker
                                                        .getUniqueName(photoAttachment.getId())
                                        );
                                        workerUtil.cancelWorkByName(
                                                EditPhotoWorker
                                                        .getUniqueName(photoAttachment.getId())
                                        );
                                    }
                                    // Reached on both localId branches, after the delete worker is
                                    // queued or the pending work is cancelled.
                                    view.displayPhotoDeleted();
                                } else {
                                    view.displayPhotoNotDeleted();
                                }
                            },
                            e -> {
                                view.displayPhotoNotDeleted();
                                view.handleError(e);
                            }
                    );
            disposables.add(disposable);
        }

        // delete estimate photo
        else if (photoAttachment.getEstimateId() != null) {
            // Estimate photos are deleted through their use case with no local step or worker;
            // only a successful HTTP response counts as deleted.
            Disposable disposable = deleteEstimatePhotoUseCase
                    .execute(photoAttachment)
                    .subscribe(
                            response -> {
                                if (response.isSuccessful()) {
                                    view.displayPhotoDeleted();
                                } else {
                                    view.displayPhotoNotDeleted();
                                }
                            },
                            e -> {
                                view.displayPhotoNotDeleted();
                                view.handleError(e);
                            }
                    );
            disposables.add(disposable);
        }
    }

    /**
     * Occurrence photos are edited locally and shown with the attachment passed in; estimate
     * photos show the attachment from the response body instead.
     */
    public void editPhoto(PhotoAttachment photoAttachment, Uri imageUri) {
        disposables = RxUtil.initDisposables(disposables);

        if (photoAttachment.getAppointmentOccurrenceId() != null) {
            // local stuff
            Disposable disposable = editPhotoUseCase.execute(imageUri, photoAttachment)
                    .subscribe(
                            integer -> {
                                // A null result from the edit use case counts as a failed edit.
                                if (integer != null) {
                                    // enqueue worker only if the photo already exists on the backend
                                    if (photoAttachment.getLocalId() == null) {
                                        EditPhotoWorker.enqueue(workerUtil, photoAttachment.getId());
                                    }
                                    // The argument is displayed, not the integer result, which
                                    // only signals success by being non-null.
                                    view.displayImageEdited(photoAttachment);
                                } else {
                                    view.displayImageNotEdited();
                                }
                            },
                            e -> {
                                view.hideProgressBar();
                                view.displayImageNotEdited();
                                view.handleError(e);
                            }
                    );
            disposables.add(disposable);
        } else if (photoAttachment.getEstimateId() != null) {
            // The progress bar is shown only on the estimate path and is hidden on success,
            // failure and error alike.
            view.showProgressBar();
            Disposable disposable = editEstimatePhotoUseCase
                    .execute(imageUri, photoAttachment)
                    .subscribe(
                            response -> {
                                // Requires both a successful status and a body, since the
                                // displayed attachment is read from the body.
                                if (response.isSuccessful() && response.body() != null) {
                                    view.displayImageEdited(response.body().getPhotoAttachment());
                                } else {
                                    view.displayImageNotEdited();
                                }
                                view.hideProgressBar();
                            },
                            e -> {
                                view.hideProgressBar();
                                view.displayImageNotEdited();
                                view.handleError(e);
                            }
                    );
            disposables.add(disposable);
        }
    }

    /**
     * Saves the edited photoAttachment through the occurrence or the estimate use case, chosen by
     * which id is set; if neither is set, nothing happens.
     */
    public void editPhotoWithComment(PhotoAttachment photoAttachment) {
        disposables = RxUtil.initDisposables(disposables);

        if (photoAttachment.getAppointmentOccurrenceId() != null) {
            Disposable disposable = editPhotoCommentUseCase
                    .execute(photoAttachment)
                    .subscribe(
                            p -> {
                                // The worker is keyed on the returned attachment p, not the
                                // argument, so p's localId and id decide whether a sync is queued
                                // and for which photo.
                                if (p != null) {
                                    // enqueue worker only if the photo already exists on the backend
                                    if (p.getLocalId() == null) {
                                        EditPhotoCommentWorker.enqueue(workerUtil, p.getId());
                                    }
                                    // Displays the returned attachment, so the view receives what
                                    // the use case produced rather than the argument.
                                    view.displayEditedPhotoWithComment(p);
                                } else {
                                    view.displayPhotoEditWithCommentError();
                                }
                            },
                            e -> {
                                view.displayPhotoEditWithCommentError();
                                view.handleError(e);
                            }
                    );
            disposables.add(disposable);
        } else if (photoAttachment.getEstimateId() != null) {
            Disposable disposable = editEstimatePhotoCommentUseCase
                    .execute(photoAttachment)
                    .subscribe(
                            response -> {
                                if (response.isSuccessful()) {
                                    // On success the argument is shown, because the estimate
                                    // response body is not read here.
                                    view.displayEditedPhotoWithComment(photoAttachment);
                                } else {
                                    view.displayPhotoEditWithCommentError();
                                }
                            },
                            e -> {
                                view.displayPhotoEditWithCommentError();
                                view.handleError(e);
                            }
                    );
            disposables.add(disposable);
        }
    }

    /**
     * Exposes the same online check that deletePhoto uses to hold back deletion of photos that
     * still have a localId.
     */
    public boolean isOnlineMode() {
        return networkManager.isOnlineMode();
    }

    /**
     * Callbacks the presenter invokes from its subscribe handlers, so the thread they run on
     * depends on the schedulers of the use cases.
     */
    public interface View extends Presenter.View {

        void displayImageEdited(PhotoAttachment photoAttachment);

        void displayImageNotEdited();

        void displayPhotoDeleted();

        void displayPhotoNotDeleted();

        /**
         * Shown when an online delete is refused because the photo still has a localId.
         */
        void displayPhotoNotDeletedSyncInProgress();

        void displayEditedPhotoWithComment(PhotoAttachment photoAttachment);

        void displayPhotoEditWithCommentError();

        void showProgressBar();

        void hideProgressBar();
    }
}
