package com.melvizo.presentation.workorders.pdfs.preview_pdf;

/**
 * PDF URL and the API key the viewer sends with its download request.
 */
public class PdfAccessData {

    private final String url;
    private final String apiKey;

    public PdfAccessData(String url, String apiKey) {
        this.url = url;
        this.apiKey = apiKey;
    }

    public String getUrl() {
        return url;
    }

    public String getApiKey() {
        return apiKey;
    }
}
