/*
 * Sends an estimate photo's edited comment by passing the whole PhotoAttachment to the estimates
 * data source. The request is subscribed on the IO scheduler and observed on the Android main
 * thread.
 */
package com.melvizo.presentation.estimates.photos;

import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.PhotoAttachmentResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditEstimatePhotoCommentUseCase {


    private final EstimatesApiDataSource estimatesApiDataSource;

    @Inject
    public EditEstimatePhotoCommentUseCase(EstimatesApiDataSource estimatesApiDataSource) {
        this.estimatesApiDataSource = estimatesApiDataSource;
    }


    /**
     * No fields of the attachment are read here, so any checking of the attachment and its comment
     * is left to editPhotoComment.
     */
    public Single<Response<PhotoAttachmentResponse>> execute(final PhotoAttachment photoAttachment) {


            return estimatesApiDataSource.editPhotoComment(photoAttachment)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }
}
