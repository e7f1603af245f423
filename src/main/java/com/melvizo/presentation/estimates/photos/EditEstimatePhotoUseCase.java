/*
 * Replaces the image of an existing estimate photo. PhotoManager decodes the image at a Uri and
 * saves it to a file. The file is wrapped in a PhotoAttachmentRequest that keeps the attachment's
 * current comments, and is sent with that attachment to the data source's editPhoto. The work is
 * deferred to subscription time, and results arrive on the Android main thread.
 */
package com.melvizo.presentation.estimates.photos;

import android.net.Uri;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class EditEstimatePhotoUseCase {


    private final EstimatesApiDataSource estimatesApiDataSource;
    private final PhotoManager photoManager;

    @Inject
    public EditEstimatePhotoUseCase(EstimatesApiDataSource estimatesApiDataSource, PhotoManager photoManager) {
        this.estimatesApiDataSource = estimatesApiDataSource;
        this.photoManager = photoManager;
    }


    /**
     * The attachment is read only inside the deferred block, so a null attachment surfaces as an
     * onError after decoding, not as an exception thrown from execute.
     */
    public Single<Response<PhotoAttachmentResponse>> execute(Uri imageUri,
                                                             final PhotoAttachment photoAttachment) {

        // Decoding and the request both run on the IO scheduler once subscribed.
        return Single.defer(() -> {
            File file = photoManager.decodeAndSaveImageAsBitmap(imageUri);

            // A null file or an empty path means there is no image to send, so the edit is not
            // requested.
            if (file != null && !MyTextUtils.isEmpty(file.getPath())) {


                // The comment is taken from the existing attachment, so replacing the image keeps
                // its current comments.
                PhotoAttachmentRequest photoAttachmentRequest = new PhotoAttachmentRequest(file,
                        photoAttachment.getComments(), null);

                // The attachment is passed along with the request, so the data source gets both
                // the existing photo and the new file.
                return estimatesApiDataSource.editPhoto(photoAttachment, photoAttachmentRequest);


            } else {
                // The failure is emitted rather than thrown, so subscribers get it in onError on
                // the main thread.
                return Single.error(new Exception("Photo decode failed or photo path is null or empty."));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
