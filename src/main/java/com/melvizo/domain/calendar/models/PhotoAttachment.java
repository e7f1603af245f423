/*
 * Models one photo attached to an appointment occurrence or an estimate, as exchanged in JSON
 * through Gson, plus two local-only values, localId and localPhotoPath. One constructor builds a
 * photo ahead of upload from a local path, with no server id. The other rebuilds a record from
 * known server values. Equality and hashing use the server id alone, so comparisons work only once
 * id has been set.
 */
package com.melvizo.domain.calendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PhotoAttachment {

  private String localId;

  @SerializedName("id")
  @Expose
  private Integer id;

  /**
   * Primitive ints here, unlike Attachment's boxed fields, so a missing appointment_occurrence_id,
   * estimate_id or attachment_file_size reads 0.
   */
  @SerializedName("appointment_occurrence_id")
  @Expose
  private int appointmentOccurrenceId;

  @SerializedName("estimate_id")
  @Expose
  private int estimateId;

  @SerializedName("attachment_file_name")
  @Expose
  private String attachmentFileName;

  @SerializedName("attachment_content_type")
  @Expose
  private String attachmentContentType;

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

  private String localPhotoPath;

  /**
   * Gson uses a no-argument constructor when one exists, so fields absent from the JSON keep their
   * default values.
   */
  public PhotoAttachment() {
    // Default constructor
  }

  /**
   * Leaves id and updatedAt null and estimateId and attachmentFileSize at 0, because no server
   * values exist yet.
   */
  public PhotoAttachment(String attachmentFileName, String attachmentContentType,
                         int appointmentOccurrenceId, String comments, String localPhotoPath,
                         String attachmentUrl) {
    this.attachmentFileName = attachmentFileName;
    this.attachmentContentType = attachmentContentType;
    this.appointmentOccurrenceId = appointmentOccurrenceId;
    this.comments = comments;
    this.localPhotoPath = localPhotoPath;
    this.attachmentUrl = attachmentUrl;
  }

  /**
   * The int id is boxed into the Integer field, so objects built here always have a non-null id
   * and can be compared.
   */
  public PhotoAttachment(int id, int appointmentOccurrenceId, int estimateId,
                         String attachmentFileName, String attachmentContentType,
                         int attachmentFileSize, String comments, String updatedAt,
                         String attachmentUrl) {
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

  public int getAppointmentOccurrenceId() {
    return appointmentOccurrenceId;
  }

  public void setAppointmentOccurrenceId(int appointmentOccurrenceId) {
    this.appointmentOccurrenceId = appointmentOccurrenceId;
  }

  public int getEstimateId() {
    return estimateId;
  }

  public void setEstimateId(int estimateId) {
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
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    PhotoAttachment that = (PhotoAttachment) o;
    // The receiver's id is dereferenced here, so it must be non-null. Two photos with equal ids
    // are equal whatever their other fields hold.
    return id.equals(that.id);
  }

  @Override
  public int hashCode() {
    // Hashes id alone to match equals. Objects.hash accepts a null id.
    return Objects.hash(id);
  }
}
