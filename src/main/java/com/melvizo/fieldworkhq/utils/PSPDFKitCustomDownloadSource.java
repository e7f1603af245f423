/*
 * Supplies a remote document to PSPDFKit's download support, sending the api-key header with every
 * request. open and getLength each open their own connection, so the server receives one request
 * for the length and another for the content.
 */
package com.melvizo.fieldworkhq.utils;

import androidx.annotation.NonNull;

import com.pspdfkit.document.download.source.DownloadSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PSPDFKitCustomDownloadSource implements DownloadSource {
    private final URL documentURL;
    private final String apiKey;

    public PSPDFKitCustomDownloadSource(@NonNull final URL documentURL, @NonNull final String apiKey) {
        this.documentURL = documentURL;
        this.apiKey = apiKey;
    }

    @NonNull
    @Override
    public InputStream open() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) documentURL.openConnection();
        // The header must be set before connect, because request properties cannot change once the
        // connection is open.
        conn.setRequestProperty("api-key", apiKey);
        conn.connect();

        // The caller owns the returned stream and must close it.
        return conn.getInputStream();
    }

    @Override
    public long getLength() {
        long contentLength = -1;

        try {
            HttpURLConnection conn = (HttpURLConnection) documentURL.openConnection();
            try {
                conn.setRequestProperty("api-key", apiKey);
                // getContentLength sends the request itself. It returns -1 when the server gives
                // no length or the length does not fit in an int, and the method also returns -1
                // when the request fails.
                int contentLengthResponse = conn.getContentLength();
                if (contentLengthResponse != -1) {
                    contentLength = contentLengthResponse;
                }
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return contentLength;
    }
}
