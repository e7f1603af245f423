/*
 * Stand-in for com.pspdfkit.document.download.Progress of the PDF SDK (a licensed SDK, not served by
 * Maven Central; not rebuilt): bytes received so far and the total (-1 when unknown).
 */
package com.pspdfkit.document.download;

public class Progress {
    public final long bytesReceived;
    public final long totalBytes;

    Progress(long bytesReceived, long totalBytes) {
        this.bytesReceived = bytesReceived;
        this.totalBytes = totalBytes;
    }
}
