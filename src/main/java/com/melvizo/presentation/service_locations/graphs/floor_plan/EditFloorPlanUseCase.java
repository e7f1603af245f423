/*
 * Replaces a floor plan image. PhotoManager first turns the picked image URI into a local file.
 * That file is then sent through ServiceLocationApiDataSource.editBlueprint with the blueprint,
 * customer and service location ids. The request runs on the io scheduler, and
 * FloorPlanImagePresenter receives the result on the Android main thread.
 */
package com.melvizo.presentation.service_locations.graphs.floor_plan;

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

public class EditFloorPlanUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final PhotoManager photoManager;

    @Inject
    public EditFloorPlanUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource,
                                PhotoManager photoManager) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.photoManager = photoManager;
    }

    public Single<Response<ResponseBody>> execute(int blueprintId,
                                                  int customerId,
                                                  int serviceLocationId,
                                                  Uri uri) {

        // The decode runs eagerly on whatever thread calls execute, not on the io scheduler,
        // because subscribeOn only affects the Single built below.
        File originalImage = photoManager.decodeAndSaveImageAsBitmap(uri);
        if (originalImage != null && !MyTextUtils.isEmpty(originalImage.getPath())) {
            return serviceLocationApiDataSource.editBlueprint(blueprintId,
                            customerId,
                            serviceLocationId,
                            originalImage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // A null file or empty path never reaches the API. The failure is returned as an error
            // Single rather than thrown, so subscribers see it in their error callback.
            Exception exception = new Exception("Photo decode failed or photo path is null or empty.");
            return Single.error(exception);
        }

    }
}
