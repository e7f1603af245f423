/*
 * Gson model of a photo attached to a work-order appointment occurrence, also carrying a device
 * file path and a local id for photos held on the device. One constructor builds a photo taken
 * locally that has no server id, size or update stamp yet. The other builds a full server record.
 * Equality and hashing depend on id alone, so objects are matched by server identity and every
 * object without an id matches every other one.
 */
package com.melvizo.domain.workorders.photos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PhotoAttachment {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("appointment_occurrence_id")
    @Expose
    private Integer appointmentOccurrenceId;
    @SerializedName("estimate_id")
    @Expose
    private Integer estimateId;
    @SerializedName("attachment_file_name")
    @Expose
    private String attachmentFileName;
    @SerializedName("attachment_content_type")
    @Expose
    private String attachmentContentType;
    /**
     * Primitive int, so it reads 0 when the JSON omits it and for any object built with the
     * local-photo constructor.
     */
    @SerializedName("attachment_file_size")
    @Expose
    private int attachmentFileSize;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("attachment_url")
    @Expose
    private String attachmentUrl;
    //This is a local path to a photo that is saved on the device.
    //It is not exposed for serialization
    private String localPhotoPath;
    private String localId;

    /**
     * Leaves every reference field null and attachmentFileSize 0; Gson can use this constructor
     * when it reads JSON.
     */
    public PhotoAttachment(){
    }

    /**
     * Builds a photo not yet known to the server: id, estimateId and updatedAt stay null and
     * attachmentFileSize stays 0, while the int appointmentOccurrenceId is autoboxed into the
     * Integer field. Because equals checks only id, any two photos made this way are equal until
     * ids are assigned, so a Set would keep just one of them.
     */
    public PhotoAttachment(String attachmentFileName, String attachmentContentType,
                           int appointmentOccurrenceId, String comments,
                           String localPhotoPath, String attachmentUrl) {
        this.attachmentFileName = attachmentFileName;
        this.attachmentContentType = attachmentContentType;
        this.appointmentOccurrenceId = appointmentOccurrenceId;
        this.comments = comments;
        this.localPhotoPath = localPhotoPath;
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * Takes primitives, so id, appointmentOccurrenceId and estimateId are never null after this
     * call, while localPhotoPath and localId stay null.
     */
    public PhotoAttachment(int id, int appointmentOccurrenceId, int estimateId,
                           String attachmentFileName, String attachmentContentType,
                           int attachmentFileSize, String comments, String updatedAt, String attachmentUrl) {
        this.id = id;
        this.appointmentOccurrenceId = appointmentOccurrenceId;
        this.estimateId = estimateId;
        this.attachmentFileName = attachmentFileName;
        this.attachmentContentType = attachmentContentType;
        this.attachmentFileSize = attachmentFileSize;
        this.comments = comments;
        this.updatedAt = updatedAt;
        this.attachmentUrl = attachmentUrl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAppointmentOccurrenceId() {
        return appointmentOccurrenceId;
    }

    public void setAppointmentOccurrenceId(Integer appointmentOccurrenceId) {
        this.appointmentOccurrenceId = appointmentOccurrenceId;
    }

    public Integer getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(Integer estimateId) {
        this.estimateId = estimateId;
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

    public int getAttachmentFileSize() {
        return attachmentFileSize;
    }

    public void setAttachmentFileSize(int attachmentFileSize) {
        this.attachmentFileSize = attachmentFileSize;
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

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhotoAttachment that = (PhotoAttachment) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
