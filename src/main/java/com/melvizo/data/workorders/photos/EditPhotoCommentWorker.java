/*
 * Sends a photo's edited comment to the server and writes the server's version of the attachment
 * back to the local database. enqueue schedules a unique job named after the photo id. doWork
 * reads that id back, loads the stored PhotoAttachment and sends it with editPhotoComment. It then
 * copies the returned fields onto the loaded object and saves that object with editPhoto. A failed
 * response, or one with no body, becomes a SyncFailureException.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class EditPhotoCommentWorker extends BaseWorker {

    private final WorkOrdersPhotoApiDataSource photosApiRepository;
    private final WorkOrdersPhotoDbDataSource photosDbRepository;

    @AssistedInject
    public EditPhotoCommentWorker(@Assisted Context context, @Assisted WorkerParameters workerParams,
                                  @NonNull RxRouter rxRouter, @NonNull ApiUtils apiUtils,
                                  @NonNull WorkOrdersPhotoApiDataSource photosApiRepository,
                                  @NonNull WorkOrdersPhotoDbDataSource photosDbRepository) {
        super(context, workerParams, rxRouter, apiUtils);
        this.photosApiRepository = photosApiRepository;
        this.photosDbRepository = photosDbRepository;
    }

    /**
     * Only the photo id is placed in the job input, and the comment itself is read from the
     * database when the job runs. The edited attachment therefore has to be stored before this is
     * called.
     */
    public static void enqueue(WorkerUtil workerUtil, int photoId) {
        Data data = new Data.Builder().putInt("photo_id", photoId).build();
        workerUtil.enqueueUniqueJob(EditPhotoCommentWorker.class, data, getUniqueName(photoId));
    }

    /**
     * For example, photo 42 gives "Edit Photo Comment: 42". This differs from EditPhotoWorker's
     * "Edit Photo: 42", so the two kinds of job for one photo never share a unique name.
     */
    public static String getUniqueName(int photoId) {
        return "Edit Photo Comment: " + photoId;
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditPhotoCommentWorker> {
    }

    @NonNull
    @Override
    public Single doWork() {
        // A missing id falls back to 0.
        int photoId = getInputData().getInt("photo_id", 0);
        return photosDbRepository.getPhotoAttachment(photoId).flatMap(photoAttachment ->
                photosApiRepository.editPhotoComment(photoAttachment).flatMap(response -> {
                    // Success needs both a successful status and a non-null body, so a successful
                    // status with an empty body takes the error branch too.
                    if (response.isSuccessful() && response.body() != null) {
                        PhotoAttachment editedPhotoAttachment =
                                response.body().getPhotoAttachment();
                        // The server's id, URL, local id, content type, update time and comments
                        // overwrite the loaded object in place. Fields not set here, such as the
                        // local photo path, keep their stored values in the saved row.
                        photoAttachment.setId(editedPhotoAttachment.getId());
                        photoAttachment.setAttachmentUrl(editedPhotoAttachment.getAttachmentUrl());
                        photoAttachment.setLocalId(editedPhotoAttachment.getLocalId());
                        photoAttachment.setAttachmentContentType(editedPhotoAttachment.getAttachmentContentType());
                        photoAttachment.setUpdatedAt(editedPhotoAttachment.getUpdatedAt());
                        photoAttachment.setComments(editedPhotoAttachment.getComments());
                        return photosDbRepository.editPhoto(photoAttachment);
                    } else {
                        // The failure is emitted as an error of the Single rather than thrown, and
                        // the ErrorType is built from the response with the label "Photo comment".
                        return Single.error(
                                new SyncFailureException(new ErrorType(getApplicationContext(), response,
                                        "Photo comment")));
                    }
                }));
    }
}
