/*
 * Stand-in for com.pspdfkit.document.download.source.DownloadSource of the PDF SDK (a licensed SDK,
 * not served by Maven Central; not rebuilt): where DownloadJob reads a document from (the app's
 * source opens its own connection with its own headers).
 */
package com.pspdfkit.document.download.source;

import java.io.IOException;
import java.io.InputStream;

public interface DownloadSource {

    InputStream open() throws IOException;

    /** Length in bytes, or -1 when unknown. */
    long getLength();
}
