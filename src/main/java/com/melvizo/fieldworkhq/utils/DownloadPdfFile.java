/*
 * Downloads a file over HTTP on a new thread, writes it under a name built from type and id, and
 * reports progress, success or failure to a Listener by posting to the given Handler. If the
 * Handler is null nothing is reported; if the listener is null the posted task does nothing.
 * Callbacks therefore run on the thread that owns the Handler.
 */
package com.melvizo.fieldworkhq.utils;

import android.os.Handler;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadPdfFile implements DownloadFile {

    private static final int BUFFER_LEN = 1024;
    private static final int KILOBYTE = 1024;
    /**
     * Progress is posted only once more than this many bytes, 153600, have arrived since the last
     * post.
     */
    private static final int NOTIFY_PERIOD = 150 * KILOBYTE; // 150 KB
    private final Handler uiThread;
    private final Listener listener;
    private final Integer id;
    private final String type;

    public DownloadPdfFile(Handler handler, Listener listener, Integer id, String type) {
        this.uiThread = handler;
        this.listener = listener;
        this.id = id;
        this.type = type;
    }


    @Override
    public void download(String url, String destinationPathTmp) {
        new Thread(() -> {
            FileOutputStream output = null;
            HttpURLConnection con = null;
            InputStream input = null;
            try {
                // The caller's path supplies only the directory; the file name is replaced, as
                // getMyDestinationPath shows.
                String destinationPath = getMyDestinationPath(destinationPathTmp);
                int totalNotified = 0;
                int downloaded = 0;
                byte[] data = new byte[BUFFER_LEN];

                File destinationFile = new File(destinationPath);
                output = new FileOutputStream(destinationFile);
                URL urlObject = new URL(url);
                con = (HttpURLConnection) urlObject.openConnection();

                // HttpURLConnection returns -1 here when the server sends no length, and that
                // value is passed as the total to onProgressUpdate.
                int totalBytes = con.getContentLength();
                int read = 0;

                input = new BufferedInputStream(con.getInputStream());
                while ((read = input.read(data)) > 0) {
                    output.write(data, 0, read);

                    downloaded += read;
                    totalNotified += read;

                    // With full 1024-byte reads, after 150 reads totalNotified is 153600, not
                    // above the limit; the 151st makes it 154624, a post is made and the counter
                    // restarts at zero.
                    if (listener != null && totalNotified > NOTIFY_PERIOD) {
                        notifyProgressOnUiThread(downloaded, totalBytes);
                        totalNotified = 0;
                    }
                }

                con.disconnect();
                output.close();

                // Reports the rewritten path, not the one the caller passed.
                notifySuccessOnUiThread(url, destinationPath);
            } catch (IOException e) {
                // MalformedURLException is an IOException, so a bad URL also reaches onFailure.
                notifyFailureOnUiThread(e);
            } finally {
                // Also runs after success, when stream and connection are already closed;
                // closeQuietly swallows errors from a second close.
                closeQuietly(input);
                closeQuietly(output);
                if (con != null) {
                    con.disconnect();
                }
            }
        }).start();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Keeps every segment of destinationPath but the last and appends type + "_pdf_" + id +
     * ".pdf". For "/data/cache/file.pdf", type "report" and id 7, split gives "", "data", "cache",
     * "file.pdf", and the loop builds "", "/data", "/data/cache", then
     * "/data/cache/report_pdf_7.pdf".
     */
    private String getMyDestinationPath(String destinationPath) {
        String stringId = String.valueOf(id);
        String type = this.type + "_pdf_" + stringId + ".pdf";
        String[] ab = destinationPath.split("/");
        String tempDestinationPath = "";
        for (int i = 0; i < ab.length; i++) {
            // The last-segment test comes first, so a path with no slash, such as "file.pdf",
            // gives "/" plus the new name.
            if (i == ab.length - 1) {
                tempDestinationPath = tempDestinationPath + "/" + type;
            } else if (i == 0) {
                tempDestinationPath = ab[i];
            } else {
                tempDestinationPath = tempDestinationPath + "/" + ab[i];
            }
        }
        return tempDestinationPath;
    }

    protected void notifySuccessOnUiThread(final String url, final String destinationPath) {
        if (uiThread == null)
            return;
        uiThread.post(() -> {
            if (listener != null) {
                listener.onSuccess(url, destinationPath);
            }
        });
    }

    protected void notifyFailureOnUiThread(final Exception e) {
        if (uiThread == null)
            return;
        uiThread.post(() -> {
            if (listener != null) {
                listener.onFailure(e);
            }
        });
    }

    private void notifyProgressOnUiThread(final int downloadedBytes, final int totalBytes) {
        if (uiThread == null)
            return;
        uiThread.post(() -> {
            if (listener != null) {
                listener.onProgressUpdate(downloadedBytes, totalBytes);
            }
        });
    }
}
