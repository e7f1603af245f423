/*
 * Mutable holder for one PDF form attached to a work order; it has no constructor, so each field
 * starts at its Java default (0, false or null) until its setter runs.
 */
package com.melvizo.data.workorders.pdf_forms;

/**
 * A PDF form attached to a work order (table work_order_pdf_form); workOrderPdfFormId is the local key.
 */
public class WorkOrderPdfFormDb {
    private int workOrderPdfFormId;
    /**
     * Kept apart from workOrderPdfFormId; both are primitive ints, so either reads 0 when never
     * set, and mixing up the two setters would not be caught by the compiler.
     */
    private int id;
    private String name;
    private String updatedAt;
    private String documentFileName;
    private String documentContentType;
    /**
     * Primitive int, so an unknown size reads 0, unlike AttachmentDb, where the size is a boxed
     * Integer that can be null.
     */
    private int documentFileSize;
    private String documentUrl;
    /**
     * Primitive boolean read through isUseAcrobat; it stays false unless setUseAcrobat(true) is
     * called.
     */
    private boolean useAcrobat;
    /**
     * The only boxed id here, so a form with no work order set returns null rather than 0.
     */
    private Integer workOrderId;
    private String localId;

    public int getWorkOrderPdfFormId() {
        return workOrderPdfFormId;
    }

    public void setWorkOrderPdfFormId(int workOrderPdfFormId) {
        this.workOrderPdfFormId = workOrderPdfFormId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDocumentFileName() {
        return documentFileName;
    }

    public void setDocumentFileName(String documentFileName) {
        this.documentFileName = documentFileName;
    }

    public String getDocumentContentType() {
        return documentContentType;
    }

    public void setDocumentContentType(String documentContentType) {
        this.documentContentType = documentContentType;
    }

    public int getDocumentFileSize() {
        return documentFileSize;
    }

    public void setDocumentFileSize(int documentFileSize) {
        this.documentFileSize = documentFileSize;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public boolean isUseAcrobat() {
        return useAcrobat;
    }

    public void setUseAcrobat(boolean useAcrobat) {
        this.useAcrobat = useAcrobat;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
