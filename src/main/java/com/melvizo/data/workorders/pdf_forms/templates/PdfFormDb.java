/*
 * Holds one PDF form template's id, name, update time and document address as plain values, with
 * no parsing of the time or the address.
 */
package com.melvizo.data.workorders.pdf_forms.templates;

/**
 * A PDF form template (table pdf_form).
 */
public class PdfFormDb {
    private int id;
    private String name;
    private String updatedAt;
    private String documentUrl;

    public PdfFormDb() {
    }

    /**
     * Arguments follow field order: id, name, updatedAt, then documentUrl; the two trailing
     * Strings share a type, so swapping them compiles without error.
     */
    public PdfFormDb(int id, String name, String updatedAt, String documentUrl) {
        this.id = id;
        this.name = name;
        this.updatedAt = updatedAt;
        this.documentUrl = documentUrl;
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

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }
}
