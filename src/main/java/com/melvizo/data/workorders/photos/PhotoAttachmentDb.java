/*
 * Room entity for the photo_attachment table, one row per photo attachment, holding both a server
 * id and a locally generated localId, plus file metadata, comments, timestamp, on-device path and
 * remote URL. Room builds rows through the no-argument constructor and the getter and setter
 * pairs. WorkOrdersPhotosDao filters on the appointment_occurrence_id, local_id, id and
 * attachment_file_name columns.
 */
package com.melvizo.data.workorders.photos;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "photo_attachment")
public class PhotoAttachmentDb {

    /**
     * Primary key without autoGenerate; as an int it defaults to 0, and
     * PhotoAttachmentMapper.convertToDb only sets it for attachments that already have an id, so
     * new rows start with id 0.
     */
    @PrimaryKey
    private int id;

    /**
     * UUID string created by the mapper for attachments without an id; updatePhotoByLocalId finds
     * rows through this column to write back the server id and URL after an upload.
     */
    @ColumnInfo(name = "local_id")
    private String localId;

    @ColumnInfo(name = "appointment_occurrence_id")
    private int appointmentOccurrenceId;

    @ColumnInfo(name = "attachment_file_name")
    private String attachmentFileName;

    @ColumnInfo(name = "attachment_content_type")
    private String attachmentContentType;

    @ColumnInfo(name = "comments")
    private String comments;

    @ColumnInfo(name = "updated_at")
    private String updatedAt;

    /**
     * Path of the image file on the device; SendPhotoAttachmentsWorker ends with an error instead
     * of uploading when this is null.
     */
    @ColumnInfo(name = "local_photo_path")
    private String localPhotoPath;

    @ColumnInfo(name = "attachment_url")
    private String attachmentUrl;

    /**
     * Room creates rows with this constructor and then fills the fields through the setters.
     */
    public PhotoAttachmentDb(){}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppointmentOccurrenceId() {
        return appointmentOccurrenceId;
    }

    public void setAppointmentOccurrenceId(int appointmentOccurrenceId) {
        this.appointmentOccurrenceId = appointmentOccurrenceId;
    }

    public String getAttachmentFileName() {
        return attachmentFileName;
    }

    public void setAttachmentFileName(String attachmentFileName) {
        this.attachmentFileName = attachmentFileName;
    }

    public String getAttachmentContentType() {
        return attachmentContentType;
    }

    public void setAttachmentContentType(String attachmentContentType) {
        this.attachmentContentType = attachmentContentType;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLocalPhotoPath() {
        return localPhotoPath;
    }

    public void setLocalPhotoPath(String localPhotoPath) {
        this.localPhotoPath = localPhotoPath;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) { this.attachmentUrl = attachmentUrl; }

}
