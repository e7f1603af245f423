/*
 * Stores and reads photo attachments through WorkOrdersPhotosDao, converting between domain
 * objects and entities with PhotoAttachmentMapper in both directions. Writes return the DAO's
 * Single results. The two id-based reads turn Room's EmptyResultSetException into a
 * PhotoException, and any other error passes through unchanged.
 */
package com.melvizo.data.workorders.photos;

import androidx.room.EmptyResultSetException;

import com.melvizo.data.utils.PhotoException;
import com.melvizo.domain.workorders.photos.PhotoAttachment;
import com.melvizo.domain.workorders.photos.WorkOrdersPhotoDbDataSource;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class WorkOrdersPhotoDbRepository implements WorkOrdersPhotoDbDataSource {

    private final WorkOrdersPhotosDao dao;

    @Inject
    public WorkOrdersPhotoDbRepository(WorkOrdersPhotosDao dao) {
        this.dao = dao;
    }

    @Override
    public Single<Integer> deletePhoto(PhotoAttachment photoAttachment) {
        // Going through convertToDb means an attachment with a null id reaches the DAO as an
        // entity with id 0 and a new random localId.
        return dao.delete(PhotoAttachmentMapper.convertToDb(photoAttachment));
    }

    @Override
    public Single<Integer> editPhoto(PhotoAttachment photoAttachment) {
        return dao.update(PhotoAttachmentMapper.convertToDb(photoAttachment));
    }

    @Override
    public Single<Integer> editLocalPhoto(PhotoAttachment photoAttachment) {
        // The row is matched by localId rather than id, so a row still holding id 0 can receive
        // the server id; a null id fails when unboxed to the DAO's int parameter.
        return dao.updatePhotoByLocalId(
                photoAttachment.getId(),
                photoAttachment.getLocalId(),
                photoAttachment.getAttachmentUrl(),
                photoAttachment.getUpdatedAt(),
                photoAttachment.getComments()
        );
    }

    @Override
    public Single<PhotoAttachment> addPhoto(PhotoAttachment photoAttachment) {
        // The Long emitted by insert is used as the id for reading the row back, so the caller
        // gets the stored row as a domain object.
        return dao.insert(PhotoAttachmentMapper.convertToDb(photoAttachment))
                .flatMap(dao::findPhotoById)
                .map(PhotoAttachmentMapper::convertToApi)
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        return Single.error(new PhotoException("EmptyResultException happened for addPhoto()"));
                    }
                    return Single.error(throwable);
                });
    }

    @Override
    public Flowable<List<PhotoAttachment>> getPhotoAttachments(int occurrenceId) {
        // Each table emission is converted as a whole list; switchMapSingle drops an unfinished
        // conversion when a newer list arrives.
        return dao.getPhotoAttachments(occurrenceId).switchMapSingle(photoAttachmentDbs ->
                Flowable.fromIterable(photoAttachmentDbs)
                        .map(PhotoAttachmentMapper::convertToApi)
                        .toList());
    }

    @Override
    public Single<PhotoAttachment> getPhotoAttachment(long photoAttachmentId) {
        return dao.findPhotoById(photoAttachmentId)
                .map(PhotoAttachmentMapper::convertToApi)
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof EmptyResultSetException) {
                        return Single.error(new PhotoException("EmptyResultException happened for getPhotoAttachment()"));
                    }
                    return Single.error(throwable);
                });
    }

    @Override
    public Single<PhotoAttachment> findPhotoAttachmentByName(String attachmentName) {
        // Unlike the id lookups, a missing name surfaces as Room's own EmptyResultSetException.
        return dao.findPhotoByName(attachmentName)
                .map(PhotoAttachmentMapper::convertToApi);
    }
}
