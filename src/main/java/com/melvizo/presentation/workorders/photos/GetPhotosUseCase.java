/*
 * Streams the photo attachments stored for one appointment occurrence from the photo database data
 * source. It subscribes on the IO scheduler and delivers each emitted list on the Android main
 * thread.
 */
package com.melvizo.presentation.workorders.photos;

import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetPhotosUseCase {

    private final WorkOrdersPhotoDbDataSource photoDbDataSource;

    @Inject
    public GetPhotosUseCase(WorkOrdersPhotoDbDataSource photoDbDataSource) {
        this.photoDbDataSource = photoDbDataSource;
    }

    /**
     * Each list the data source emits for occurrenceId is passed through unchanged.
     */
    public Flowable<List<PhotoAttachment>> execute(int occurrenceId) {
        return photoDbDataSource.getPhotoAttachments(occurrenceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
