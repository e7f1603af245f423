package com.melvizo.domain.workorders.pdf;

/**
 * A PDF form template that can be added to a work order (GET pdf_forms).
 */
public class PdfForm {

    private Integer id;
    private String name;
    private String updatedAt;
    private String documentUrl;

    public PdfForm(Integer id, String name, String updatedAt, String documentUrl) {
        this.id = id;
        this.name = name;
        this.updatedAt = updatedAt;
        this.documentUrl = documentUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }
}
