/*
 * Adds a photo to a service location on the server: the picked image is decoded and saved to a
 * file, wrapped in an upload request and sent, after which the location is fetched again through
 * GetServiceLocationUseCase. Callers get the upload response, not the refetched location,
 * delivered on the main thread.
 */
package com.melvizo.presentation.workorders.preview;

import android.net.Uri;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.workorders.photos.PhotoAttachmentRequest;
import com.melvizo.domain.workorders.photos.ServiceLocationPhoto;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class AddServiceLocationPhotoUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final PhotoManager photoManager;

    @Inject
    public AddServiceLocationPhotoUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource,
                                          GetServiceLocationUseCase getServiceLocationUseCase,
                                          PhotoManager photoManager) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.photoManager = photoManager;
    }

    /**
     * Decodes and saves the image on the io scheduler once subscribed, uploads it, then refetches
     * the service location (third argument false) before emitting the upload response. If the
     * refetch fails, the whole Single fails even though the upload went through.
     */
    public Single<Response<ServiceLocationPhoto>> execute(
            Uri photoUri, Integer customerId, Integer serviceLocationId) {
        // Deferring means execute only assembles the chain; each subscription decodes the Uri
        // afresh, and any exception thrown while decoding reaches the subscriber as an error.
        return Single.defer(() -> {
            File photoFile = photoManager.decodeAndSaveImageAsBitmap(photoUri);
            // When decoding yields no file or an empty path, nothing is uploaded and the Single
            // fails with a plain Exception.
            if (photoFile != null && !MyTextUtils.isEmpty(photoFile.getPath())) {
                // Only the file is set; the other two request arguments are left null.
                PhotoAttachmentRequest photoAttachmentRequest = new PhotoAttachmentRequest(photoFile, null, null);
                return serviceLocationApiDataSource
                        .uploadPhoto(customerId, serviceLocationId, photoAttachmentRequest)
                        .flatMap(response ->
                                getServiceLocationUseCase.execute(customerId, serviceLocationId, false)
                                        .map(serviceLocationResponse -> response));
            } else {
                return Single.error(
                        new Exception("Photo decode failed or photo path is null or empty."));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
