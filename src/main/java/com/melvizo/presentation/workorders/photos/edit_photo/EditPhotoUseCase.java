/*
 * Replaces the image behind an existing photo attachment: the picked Uri is decoded and saved to a
 * file, the attachment is pointed at that file and its row is updated, emitting the data source's
 * Integer result on the main thread.
 */
package com.melvizo.presentation.workorders.photos.edit_photo;

import android.net.Uri;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class EditPhotoUseCase {
    private final WorkOrdersPhotoDbDataSource photoDbDataSource;
    private final PhotoManager photoManager;

    @Inject
    public EditPhotoUseCase(WorkOrdersPhotoDbDataSource photoDbDataSource, PhotoManager photoManager) {
        this.photoDbDataSource = photoDbDataSource;
        this.photoManager = photoManager;
    }

    /**
     * Decoding and saving the image run on the io scheduler once subscribed, like the database
     * update. The attachment is changed in place to point at the new file, then persisted.
     */
    public Single<Integer> execute(Uri photoUri, PhotoAttachment photoAttachment) {
        // Deferring keeps the decode out of execute itself, and a fresh decode happens on each
        // subscription.
        return Single.defer(() -> {
            File photoFile = photoManager.decodeAndSaveImageAsBitmap(photoUri);
            // A null file or a file with an empty path ends in an error without touching the
            // attachment or the database.
            if (photoFile != null && !MyTextUtils.isEmpty(photoFile.getPath())) {
                // These setters run before the update is subscribed, so if editPhoto fails the
                // caller's attachment still carries the new path and name.
                photoAttachment.setLocalPhotoPath(photoFile.getPath());
                photoAttachment.setAttachmentFileName(photoFile.getName());
                return photoDbDataSource.editPhoto(photoAttachment);
            } else {
                return Single.error(
                        new Exception("Photo decode failed or photo path is null or empty."));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
