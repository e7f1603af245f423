/*
 * Deletes a photo attachment's database record and then, for attachments that have a local id, its
 * saved file through PhotoManager. It emits PhotoManager's result, or true when the file step is
 * skipped. The database call is subscribed on the io scheduler and the result is delivered on the
 * Android main thread.
 */
package com.melvizo.presentation.workorders.photos.delete_photo;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeleteLocalPhotoUseCase {
    private final WorkOrdersPhotoDbDataSource photosDbRepository;
    private final PhotoManager photoManager;

    @Inject
    public DeleteLocalPhotoUseCase(WorkOrdersPhotoDbDataSource photosDbRepository, PhotoManager photoManager) {
        this.photosDbRepository = photosDbRepository;
        this.photoManager = photoManager;
    }

    public Single<Boolean> execute(PhotoAttachment photoAttachment) {
        return photosDbRepository.deletePhoto(photoAttachment)
                .subscribeOn(Schedulers.io())
                .map(position -> {
                    if (photoAttachment.getLocalId() != null) {
                        return photoManager.deletePhoto(
                                photoAttachment.getAttachmentFileName());
                    } else return true;
                }).observeOn(AndroidSchedulers.mainThread());
    }
}
