/*
 * Plain mutable holder for one attachment row: every field has a getter and a setter that store
 * and return the value unchanged, with no checks, so whatever a caller sets is exactly what a
 * later read sees.
 */
package com.melvizo.data.workorders.attachments;

/**
 * A file attachment of a work order (table attachment).
 */
public class AttachmentDb {
    /**
     * Boxed Integer, so a row built without calling setId keeps null here rather than 0.
     */
    private Integer id;
    private String attachmentFileName;
    private String attachmentContentType;
    /**
     * Also boxed; a null size stays null, so a caller unboxing it into an int must check for null
     * first or get a NullPointerException.
     */
    private Integer attachmentFileSize;
    private String comments;
    /**
     * Kept as a String; this class neither parses nor checks its format.
     */
    private String updatedAt;
    private String attachmentUrl;
    /**
     * Primitive int, unlike the other ids here, so it reads 0 when never set and cannot express
     * null.
     */
    private int pdfFormId;
    private Integer appointmentOccurrenceId;
    private String localId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public int getPdfFormId() {
        return pdfFormId;
    }

    public void setPdfFormId(int pdfFormId) {
        this.pdfFormId = pdfFormId;
    }

    public Integer getAppointmentOccurrenceId() {
        return appointmentOccurrenceId;
    }

    public void setAppointmentOccurrenceId(Integer appointmentOccurrenceId) {
        this.appointmentOccurrenceId = appointmentOccurrenceId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
