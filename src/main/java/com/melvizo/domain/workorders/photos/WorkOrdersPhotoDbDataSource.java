/*
 * Declares the on-device store for photo attachments. The list query returns a Flowable that can
 * emit more than one list for an occurrence, while every other call is a one-shot Single. Lookups
 * are by row id or by file name, and the edit and delete calls yield an Integer result.
 */
package com.melvizo.domain.workorders.photos;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface WorkOrdersPhotoDbDataSource {

    Flowable<List<PhotoAttachment>> getPhotoAttachments(int workOrderOccurrenceId);

    Single<PhotoAttachment> getPhotoAttachment(long photoAttachmentId);

    Single<Integer> editPhoto(PhotoAttachment photoAttachment);

    Single<Integer> editLocalPhoto(PhotoAttachment photoAttachment);

    Single<PhotoAttachment> addPhoto(PhotoAttachment photoAttachment);

    Single<PhotoAttachment> findPhotoAttachmentByName(String attachmentFileName);

    Single<Integer> deletePhoto(PhotoAttachment photoAttachment);

}
