/*
 * Saves edited comments for a photo by loading the stored attachment with the same file name,
 * copying the caller's comments onto it and writing it back. The lookup runs on the io scheduler
 * and results arrive on the main thread.
 */
package com.melvizo.presentation.workorders.photos.edit_photo;

import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditPhotoCommentUseCase {
    private final WorkOrdersPhotoDbDataSource photoDbDataSource;

    @Inject
    public EditPhotoCommentUseCase(WorkOrdersPhotoDbDataSource photoDbDataSource) {
        this.photoDbDataSource = photoDbDataSource;
    }

    public Single<PhotoAttachment> execute(PhotoAttachment inMemoryPhotoAttachment) {
        return photoDbDataSource.findPhotoAttachmentByName(inMemoryPhotoAttachment.getAttachmentFileName())
                .subscribeOn(Schedulers.io())
                .flatMap(photoAttachment -> {
                    photoAttachment.setComments(inMemoryPhotoAttachment.getComments());
                    return photoDbDataSource.editPhoto(photoAttachment)
                            .map(update -> photoAttachment);
                }).observeOn(AndroidSchedulers.mainThread());
    }
}
