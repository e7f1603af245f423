/*
 * Uploads an image as a photo attachment of an estimate. PhotoManager decodes the image at a Uri
 * and saves it to a file. The file is wrapped with the caller's comment in a
 * PhotoAttachmentRequest and sent through the estimates data source. Results and errors are
 * delivered on the Android main thread.
 */
package com.melvizo.presentation.estimates.photos;

import android.net.Uri;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class AddEstimatePhotoUseCase {

    private final EstimatesApiDataSource estimatesApiDataSource;
    private final PhotoManager photoManager;

    @Inject
    public AddEstimatePhotoUseCase(EstimatesApiDataSource estimatesApiDataSource, PhotoManager photoManager) {
        this.estimatesApiDataSource = estimatesApiDataSource;
        this.photoManager = photoManager;
    }


    /**
     * Because the work sits inside Single.defer, each subscription decodes the image again, and
     * any exception thrown while decoding reaches subscribers through onError instead of escaping
     * from execute.
     */
    public Single<Response<PhotoAttachmentResponse>> execute(Uri imageUri,
                                                             Integer estimateId,
                                                             String comment) {

        // Decoding and the upload both run on the IO scheduler once subscribed.
        return Single.defer(() -> {
            File file = photoManager.decodeAndSaveImageAsBitmap(imageUri);

            // A null file or an empty path means decoding gave nothing to upload, so the chain
            // fails before any request is made.
            if (file != null && !MyTextUtils.isEmpty(file.getPath())) {


                // The comment is passed through unchecked, so a null or empty comment goes to the
                // data source as given.
                PhotoAttachmentRequest photoAttachmentRequest = new PhotoAttachmentRequest(file,
                        comment, null);

                return estimatesApiDataSource.uploadPhoto(estimateId, photoAttachmentRequest);


            } else {
                // The failure is emitted through the Single rather than thrown, so subscribers get
                // it in onError on the main thread.
                return Single.error(new Exception("Photo decode failed or photo path is null or empty."));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
