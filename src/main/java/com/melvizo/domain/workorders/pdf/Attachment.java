/*
 * Gson model of an attachment record tied to an appointment occurrence and a PDF form, with each
 * field bound by @SerializedName to a snake_case JSON key. @Expose marks fields for a Gson
 * instance built to require it. The transient localId never reaches or comes from JSON, so it is
 * set only through its setter. Equality and hashing use just id and updatedAt, so two snapshots of
 * one record with different update stamps count as different objects.
 */
package com.melvizo.domain.workorders.pdf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Attachment {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("appointment_occurrence_id")
    @Expose
    private Integer appointmentOccurrenceId;
    @SerializedName("estimate_id")
    @Expose
    private Object estimateId;
    @SerializedName("attachment_file_name")
    @Expose
    private String attachmentFileName;
    @SerializedName("attachment_content_type")
    @Expose
    private String attachmentContentType;
    @SerializedName("attachment_file_size")
    @Expose
    private Integer attachmentFileSize;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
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
    @SerializedName("attachment_url")
    @Expose
    private String attachmentUrl;
    @SerializedName("field_values")
    @Expose
    private List<Object> fieldValues = null;

    /**
     * Gson skips transient fields by default, so this value is lost on every JSON round trip.
     */
    private transient String localId;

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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Attachment that = (Attachment) o;

        return Objects.equals(id, that.id) && Objects.equals(updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, updatedAt);
    }
}
