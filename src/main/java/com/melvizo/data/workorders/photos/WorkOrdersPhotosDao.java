/*
 * Room queries for the photo_attachment table, added to the insert, update and delete that the
 * repository uses from BaseDao. getPhotoAttachments returns a Flowable that emits again whenever
 * the table changes, while the two finders return a Single that fails when no row matches.
 */
package com.melvizo.data.workorders.photos;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvizo.data.core.BaseDao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class WorkOrdersPhotosDao implements BaseDao<PhotoAttachmentDb> {

    @Query("SELECT * FROM photo_attachment WHERE appointment_occurrence_id = :id")
    public abstract Flowable<List<PhotoAttachmentDb>> getPhotoAttachments(int id);

    /**
     * Rewrites the primary key of the row found by local_id; a null localId matches nothing,
     * because = never matches NULL in SQL.
     */
    @Query("UPDATE photo_attachment SET id = :id, attachment_url = :attachmentUrl, " +
            "updated_at = :updatedAt, comments = :comments WHERE local_id = :localId")
    public abstract Single<Integer>  updatePhotoByLocalId(int id, String localId, String attachmentUrl, String updatedAt, String comments);

    @Query("SELECT * from photo_attachment where id = :photoId")
    public abstract Single<PhotoAttachmentDb> findPhotoById(Long photoId);

    @Query("SELECT * from photo_attachment where attachment_file_name = :name")
    public abstract Single<PhotoAttachmentDb> findPhotoByName(String name);
}
