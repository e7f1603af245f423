/*
 * Holds one attachment record that Gson reads from or writes to JSON, with each exposed field
 * bound to a snake_case key, plus a local-only id that Gson skips by default. Equality and hashing
 * use the server id together with updatedAt. Two copies of the same record with different update
 * stamps are therefore treated as distinct, for example as separate entries in a HashSet.
 */
package com.melvizo.domain.calendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Attachment {

  /**
   * Under default settings, transient keeps this out of Gson's input and output. It is assigned
   * only through setLocalId, so it is null on freshly parsed objects.
   */
  private transient String localId;

  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("appointment_occurrence_id")
  @Expose
  private Integer appointmentOccurrenceId;
  /**
   * Typed Object, so under Gson's default settings a JSON number arrives as Double, a string as
   * String, and null stays null. Callers must check the runtime type.
   */
  @SerializedName("estimate_id")
  @Expose
  private Object estimateId;
  @SerializedName("attachment_file_name")
  @Expose
  private String attachmentFileName;
  @SerializedName("attachment_content_type")
  @Expose
  private String attachmentContentType;
  /**
   * Boxed Integer, so a missing or null size stays null rather than 0, unlike pdfFormId.
   */
  @SerializedName("attachment_file_size")
  @Expose
  private Integer attachmentFileSize;
  @SerializedName("comments")
  @Expose
  private String comments;
  @SerializedName("updated_at")
  @Expose
  private String updatedAt;
  /**
   * Primitive int, so an absent or null pdf_form_id reads 0, the same as an explicit zero.
   */
  @SerializedName("pdf_form_id")
  @Expose
  private int pdfFormId;
  @SerializedName("attached_pdf_form_file_name")
  @Expose
  private String attachedPdfFormFileName;
  @SerializedName("attached_pdf_form_content_type")
  @Expose
  private String attachedPdfFormContentType;
  @SerializedName("attached_pdf_form_file_size")
  @Expose
  private Integer attachedPdfFormFileSize;
  /**
   * Starts null and stays null if the key is absent. The elements are untyped, so under default
   * Gson settings any JSON objects inside become maps.
   */
  @SerializedName("field_values")
  @Expose
  private List<Object> fieldValues = null;
  @SerializedName("attachment_url")
  @Expose
  private String attachmentUrl;

  public Integer getId() {
    return id;
  }

  /**
   * Changing id or updatedAt while this object sits in a hash-based collection changes its hash,
   * and the collection can no longer find it.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getAppointmentOccurrenceId() {
    return appointmentOccurrenceId;
  }

  public void setAppointmentOccurrenceId(Integer appointmentOccurrenceId) {
    this.appointmentOccurrenceId = appointmentOccurrenceId;
  }

  public Object getEstimateId() {
    return estimateId;
  }

  public void setEstimateId(Object estimateId) {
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

  public Integer getAttachmentFileSize() {
    return attachmentFileSize;
  }

  public void setAttachmentFileSize(Integer attachmentFileSize) {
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

  public int getPdfFormId() {
    return pdfFormId;
  }

  public void setPdfFormId(int pdfFormId) {
    this.pdfFormId = pdfFormId;
  }

  public String getAttachedPdfFormFileName() {
    return attachedPdfFormFileName;
  }

  public void setAttachedPdfFormFileName(String attachedPdfFormFileName) {
    this.attachedPdfFormFileName = attachedPdfFormFileName;
  }

  public String getAttachedPdfFormContentType() {
    return attachedPdfFormContentType;
  }

  public void setAttachedPdfFormContentType(String attachedPdfFormContentType) {
    this.attachedPdfFormContentType = attachedPdfFormContentType;
  }

  public Integer getAttachedPdfFormFileSize() {
    return attachedPdfFormFileSize;
  }

  public void setAttachedPdfFormFileSize(Integer attachedPdfFormFileSize) {
    this.attachedPdfFormFileSize = attachedPdfFormFileSize;
  }

  public List<Object> getFieldValues() {
    return fieldValues;
  }

  public void setFieldValues(List<Object> fieldValues) {
    this.fieldValues = fieldValues;
  }

  public String getAttachmentUrl() {
    return attachmentUrl;
  }

  public void setAttachmentUrl(String attachmentUrl) {
    this.attachmentUrl = attachmentUrl;
  }

  public String getLocalId() {
    return localId;
  }

  public void setLocalId(String localId) {
    this.localId = localId;
  }

  /**
   * A null id on either side gives false unless both refer to the same instance. Any change here
   * must keep hashCode on the same two fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Attachment attachment = (Attachment) o;
    return id != null && id.equals(attachment.id) && Objects.equals(updatedAt, attachment.updatedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals reads. A null id hashes without error, though such an
    // object only equals itself.
    return Objects.hash(id, updatedAt);
  }
}
