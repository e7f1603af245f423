/*
 * Contract for saving, checking and deleting photo files by name, and for downloading a
 * PhotoAttachment's photo asynchronously as a Single.
 */
package com.melvizo.data.utils;

import android.net.Uri;

import com.melvizo.domain.workorders.photos.PhotoAttachment;

import io.reactivex.Single;

import java.io.File;

public interface AbstractPhotoManager {

    File decodeAndSaveImageAsBitmap(Uri sourceUri);

    boolean doesPhotoExist(String photoName);

    boolean deletePhoto(String photoName);

    Single<PhotoAttachment> downloadPhotoAsync(PhotoAttachment photoAttachment);
}
