/*
 * Declares local storage for PhotoAttachment records. getPhotoAttachments returns a Flowable that
 * can emit the list more than once, while each other call yields one result; the edit and delete
 * calls report an Integer.
 */
package com.melvizo.domain.workorders;

import com.melvizo.domain.calendar.models.PhotoAttachment;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface WorkOrdersPhotoDbDataSource {

    Single<PhotoAttachment> addPhoto(PhotoAttachment photo);

    Flowable<List<PhotoAttachment>> getPhotoAttachments(int selectedWorkOrderId);

    Single<PhotoAttachment> getPhotoAttachment(long expensePhotoId);

    Single<Integer> deletePhoto(PhotoAttachment photoAttachment);

    Single<Integer> editPhoto(PhotoAttachment photoAttachment);

    Single<Integer> editLocalPhoto(PhotoAttachment photo);
}
