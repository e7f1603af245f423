/*
 * Stand-in for com.pspdfkit.document.download.DownloadRequest of the PDF SDK (a licensed SDK, not
 * served by Maven Central; not rebuilt): a document source and the file it is downloaded into (a
 * new file under the app's cache, pdf-downloads/).
 */
package com.pspdfkit.document.download;

import android.content.Context;

import com.pspdfkit.document.download.source.DownloadSource;

import java.io.File;

public class DownloadRequest {

    final DownloadSource source;
    final File outputFile;

    private DownloadRequest(DownloadSource source, File outputFile) {
        this.source = source;
        this.outputFile = outputFile;
    }

    public static class Builder {
        private final Context context;
        private DownloadSource source;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder source(DownloadSource source) {
            this.source = source;
            return this;
        }

        public DownloadRequest build() {
            if (source == null) throw new IllegalStateException("A download source is required");
            File dir = new File(context.getCacheDir(), "pdf-downloads");
            return new DownloadRequest(source, new File(dir, "document-" + System.nanoTime() + ".pdf"));
        }
    }
}
