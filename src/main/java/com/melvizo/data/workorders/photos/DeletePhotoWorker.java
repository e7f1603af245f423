/*
 * Deletes a work-order photo on the server and then removes its local copy, run as a background
 * job. enqueue packs the work order id, photo id and photo name into WorkManager input Data under
 * keys that doWork reads back, so the key strings in both places must match. The local file is
 * deleted only after a successful response. In both outcomes the Single emits the server response.
 */
package com.melvizo.data.workorders.photos;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.PhotoManager;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoApiDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class DeletePhotoWorker extends BaseWorker {

    private final WorkOrdersPhotoApiDataSource photoApiDataSource;
    private final PhotoManager photoManager;

    @AssistedInject
    public DeletePhotoWorker(@Assisted Context context, @Assisted WorkerParameters workerParams,
                             @NonNull RxRouter schedulers, @NonNull ApiUtils apiUtils,
                             @NonNull WorkOrdersPhotoApiDataSource photoApiDataSource,
                             @NonNull PhotoManager photoManager) {
        super(context, workerParams, schedulers, apiUtils);
        this.photoApiDataSource = photoApiDataSource;
        this.photoManager = photoManager;
    }

    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int photoId, String photoName) {
        Data input = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("photo_id", photoId)
                .putString("photo_name", photoName)
                .build();
        workerUtil.enqueueJob(DeletePhotoWorker.class, input);
    }

    @NonNull
    @Override
    public Single doWork() {
        Data data = getInputData();
        // If a key is absent, both ids fall back to 0 and the name to null, for example when the
        // job is started without enqueue.
        int workOrderId = data.getInt("work_order_id", 0);
        int photoId = data.getInt("photo_id", 0);
        String photoName = data.getString("photo_name");
        // A failed response is passed on unchanged rather than turned into an error of the Single,
        // so the local photo file is kept.
        return photoApiDataSource.deletePhoto(workOrderId, photoId).flatMap(response -> {
            if (response.isSuccessful()) {
                // fromCallable defers the local deletion until subscription and turns anything it
                // throws into an error of the Single. The result of deletePhoto is dropped so that
                // the server response is emitted in both branches.
                return Single.fromCallable(() -> photoManager.deletePhoto(photoName)).flatMap(ignored -> Single.just(response));
            } else {
                return Single.just(response);
            }
        });
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeletePhotoWorker> {}
}
