package com.melvizo.presentation.payments;

/**
 * Payframe URL for one customer and the API key the web view sends with it.
 */
public class PayrixAccessData {

    private final String url;
    private final String apiKey;

    public PayrixAccessData(String url, String apiKey) {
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
