/*
 * Turns a picked image Uri into a file through PhotoManager and uploads it as a blueprint for the
 * given customer and service location. The decode-and-save step runs synchronously on the caller's
 * thread inside execute. Only the upload is subscribed on the IO scheduler and observed on the
 * main thread.
 */
package com.melvizo.presentation.service_locations.graphs.add;

import android.net.Uri;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UploadGraphUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final PhotoManager photoManager;

    @Inject
    public UploadGraphUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource, PhotoManager photoManager) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.photoManager = photoManager;
    }

    public Single<Response<ResponseBody>> execute(int customerId, int serviceLocationId, Uri imageUri) {
        File file = photoManager.decodeAndSaveImageAsBitmap(imageUri);
        // A null file or an empty path ends here with an error Single carrying
        // ImageCanNotBeDecodedAndSavedException. That Single has no schedulers, so the error
        // reaches the subscriber on its own thread.
        if (file == null || MyTextUtils.isEmpty(file.getPath())) {
            return Single.error(new ImageCanNotBeDecodedAndSavedException());
        }

        return serviceLocationApiDataSource.uploadBlueprint(customerId, serviceLocationId, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
