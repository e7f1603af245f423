/*
 * Deletes a photo attachment of an estimate through the estimates data source. Subscription runs
 * on the IO scheduler, and the body-less response is delivered on the Android main thread.
 */
package com.melvizo.presentation.estimates.photos;

import com.melvizo.domain.estimates.EstimatesApiDataSource;
import com.melvizo.domain.workorders.photos.PhotoAttachment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class DeleteEstimatePhotoUseCase {
    private final EstimatesApiDataSource estimatesApiDataSource;

    @Inject
    public DeleteEstimatePhotoUseCase(EstimatesApiDataSource estimatesApiDataSource) {
        this.estimatesApiDataSource = estimatesApiDataSource;
    }


    /**
     * Both ids are read from the attachment as soon as execute is called, so a null attachment
     * throws right away instead of arriving in onError.
     */
    public Single<Response<Void>> execute(final PhotoAttachment photoAttachment) {

        return estimatesApiDataSource.deletePhoto(photoAttachment.getEstimateId(),
                        photoAttachment.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
