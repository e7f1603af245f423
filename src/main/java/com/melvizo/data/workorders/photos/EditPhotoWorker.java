/*
 * Uploads a changed photo file, together with its comment and local id, to the server, then stores
 * the server's version of the attachment locally. enqueue schedules a unique job keyed by photo
 * id. doWork loads the stored PhotoAttachment, builds a PhotoAttachmentRequest from its local file
 * and calls the API's editPhoto. On a successful response with a body, it copies the returned
 * fields onto the loaded object and saves it with the database's editPhoto. Unlike
 * EditPhotoCommentWorker, it sends the file itself and also copies back the file size.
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
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.io.File;

public class EditPhotoWorker extends BaseWorker {

    private final WorkOrdersPhotoApiDataSource photosApiRepository;
    private final WorkOrdersPhotoDbDataSource photosDbRepository;

    @AssistedInject
    public EditPhotoWorker(@Assisted Context context, @Assisted WorkerParameters workerParams,
                           @NonNull RxRouter rxRouter, @NonNull ApiUtils apiUtils,
                           @NonNull WorkOrdersPhotoApiDataSource photosApiRepository,
                           @NonNull WorkOrdersPhotoDbDataSource photosDbRepository) {
        super(context, workerParams, rxRouter, apiUtils);
        this.photosApiRepository = photosApiRepository;
        this.photosDbRepository = photosDbRepository;
    }

    /**
     * Only the photo id travels in the job input. The file path and comments are read from the
     * database when the job runs, so they must be stored before this is called.
     */
    public static void enqueue(WorkerUtil workerUtil, int photoId) {
        Data data = new Data.Builder().putInt("photo_id", photoId).build();
        workerUtil.enqueueUniqueJob(EditPhotoWorker.class, data, getUniqueName(photoId));
    }

    /**
     * For example, photo 42 gives "Edit Photo: 42", the name passed to enqueueUniqueJob, so jobs
     * for different photos get different names.
     */
    public static String getUniqueName(int photoId) {
        return "Edit Photo: " + photoId;
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditPhotoWorker> {
    }

    @NonNull
    @Override
    public Single doWork() {
        // A missing id falls back to 0.
        int photoId = getInputData().getInt("photo_id", 0);
        return photosDbRepository.getPhotoAttachment(photoId).flatMap(photoAttachment -> {
            String photoFilePath = photoAttachment.getLocalPhotoPath();
            // A null path is returned as an error of the Single instead of reaching new File,
            // which throws on null. This way it reaches subscribers the same way a failed request
            // does.
            if (photoFilePath == null) {
                return Single.error(new NullPointerException(
                        "Local photo path is null for photoAttachment id: " + photoId));
            }
            File photoFile = new File(photoFilePath);
            // The request pairs the local file with the comments and local id as they are stored
            // at the moment the job runs.
            PhotoAttachmentRequest photoAttachmentRequest = new PhotoAttachmentRequest(photoFile,
                    photoAttachment.getComments(), photoAttachment.getLocalId());
            return photosApiRepository.editPhoto(photoAttachment, photoAttachmentRequest).flatMap(response -> {
                // Success needs both a successful status and a non-null body, so a successful
                // status with an empty body is treated as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    PhotoAttachment editedPhotoAttachment =
                            response.body().getPhotoAttachment();
                    // The server's values replace id, URL, local id, content type, update time,
                    // file size and comments on the loaded object. The local photo path is not
                    // touched, so the saved row still points at the same file.
                    photoAttachment.setId(editedPhotoAttachment.getId());
                    photoAttachment.setAttachmentUrl(editedPhotoAttachment.getAttachmentUrl());
                    photoAttachment.setLocalId(editedPhotoAttachment.getLocalId());
                    photoAttachment.setAttachmentContentType(editedPhotoAttachment.getAttachmentContentType());
                    photoAttachment.setUpdatedAt(editedPhotoAttachment.getUpdatedAt());
                    photoAttachment.setAttachmentFileSize(editedPhotoAttachment.getAttachmentFileSize());
                    photoAttachment.setComments(editedPhotoAttachment.getComments());
                    return photosDbRepository.editPhoto(photoAttachment);
                } else {
                    // The failure is emitted as an error of the Single, and the ErrorType is built
                    // from the response with the label "Photo".
                    return Single.error(
                            new SyncFailureException(new ErrorType(getApplicationContext(), response,
                                    "Photo")));
                }
            });
        });
    }
}
