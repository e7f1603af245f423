/*
 * Turns a picked image Uri into a stored work-order photo attachment. execute returns a deferred
 * Single. On subscription, PhotoManager decodes the image and saves it to a file, a
 * PhotoAttachment is built from that file's name and path, and the database source stores it. The
 * result is delivered on the Android main thread.
 */
package com.melvizo.presentation.workorders.photos.add_photo;

import android.net.Uri;

import com.melvizo.data.utils.PhotoManager;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class AddWorkOrderPhotoUseCase {

    private final WorkOrdersPhotoDbDataSource photoDbDataSource;
    private final PhotoManager photoManager;

    @Inject
    public AddWorkOrderPhotoUseCase(WorkOrdersPhotoDbDataSource photoDbDataSource, PhotoManager photoManager) {
        this.photoDbDataSource = photoDbDataSource;
        this.photoManager = photoManager;
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the decode and the insert. A
     * null appointmentOccurrenceId makes intValue() throw inside the callable, and Single.defer
     * delivers that as an error signal rather than throwing to the caller.
     */
    public Single<PhotoAttachment> execute(final Uri imageUri, final Integer appointmentOccurrenceId,
                                           final String description) {
        // Decoding and the database write both run on the io scheduler once subscribed.
        return Single.defer(new Callable<Single<PhotoAttachment>>() {
            @Override
            public Single<PhotoAttachment> call() throws Exception {
                File decodedImageFile = photoManager.decodeAndSaveImageAsBitmap(imageUri);
                // A missing file or an empty path ends the chain with an error, so addPhoto is
                // never reached.
                if (decodedImageFile == null || MyTextUtils.isEmpty(decodedImageFile.getPath()))
                    return Single.error(new Exception("Photo decode failed or photo path is null or empty."));
                // The MIME type is fixed to image/jpeg, whatever the format of the source Uri.
                PhotoAttachment photoAttachment = new PhotoAttachment(decodedImageFile.getName(),
                        "image/jpeg", appointmentOccurrenceId.intValue(), description, decodedImageFile.getPath(), null);
                return photoDbDataSource.addPhoto(photoAttachment);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
