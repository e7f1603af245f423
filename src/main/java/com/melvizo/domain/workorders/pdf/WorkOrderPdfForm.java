/*
 * Mutable record of a PDF form attached to a work order. It carries both the template's fields and
 * the attachment's document metadata, all through plain getters and setters.
 */
package com.melvizo.domain.workorders.pdf;

/**
 * A PDF form attached to a work order. id is the form template id, workOrderPdfFormId the id of
 * the attachment on the work order (null while only local).
 */
public class WorkOrderPdfForm {

    /**
     * Distinct from id, so anything that looks up a specific attachment must use this field rather
     * than the template id.
     */
    private Integer workOrderPdfFormId;
    private Integer id;
    private String name;
    private String updatedAt;
    private String documentFileName;
    private String documentContentType;
    /**
     * Primitive int, so an unknown size reads 0, and it cannot hold sizes above 2,147,483,647
     * bytes.
     */
    private int documentFileSize;
    private String documentUrl;
    /**
     * Primitive boolean that defaults to false; its getter uses the isUseAcrobat form.
     */
    private boolean useAcrobat;
    /**
     * localId is independent of both server ids, and no constructor sets it.
     */
    private String localId;

    public Integer getWorkOrderPdfFormId() {
        return workOrderPdfFormId;
    }

    public void setWorkOrderPdfFormId(Integer workOrderPdfFormId) {
        this.workOrderPdfFormId = workOrderPdfFormId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }
}
