/*
 * Stand-in for com.pspdfkit.document.download.DownloadJob of the PDF SDK (a licensed SDK, not served
 * by Maven Central; not rebuilt): downloads the request's source (DownloadSource.open(), so with the
 * headers that source sets) into the output file on a background thread. Progress, completion and
 * error reach the ProgressListener on the main thread; a listener set after the job has ended still
 * gets the outcome. A cancelled job stops downloading and reports nothing more.
 */
package com.pspdfkit.document.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Streams the source into a sibling .part file on its own thread, posting progress about every 64
 * KiB and once more at the end, then renames that file to the target. The outcome is stored under
 * the job's lock and posted to the main thread at most once. setProgressListener posts it again if
 * the job has already ended, so a late listener still receives it.
 */
public class DownloadJob {

    public interface ProgressListener {
        void onProgress(Progress progress);

        void onComplete(File output);

        void onError(Throwable exception);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private ProgressListener listener;
    private boolean ended;
    private boolean cancelled;
    private boolean outcomeDelivered;
    private Throwable error;
    private File output;

    public static DownloadJob startDownload(DownloadRequest request) {
        DownloadJob job = new DownloadJob();
        new Thread(() -> job.run(request)).start();
        return job;
    }

    public synchronized void setProgressListener(ProgressListener listener) {
        this.listener = listener;
        if (ended) mainThread.post(this::deliverOutcome);
    }

    public synchronized void cancel() {
        cancelled = true;
        listener = null;
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    private void run(DownloadRequest request) {
        File target = request.outputFile;
        File partial = new File(target.getPath() + ".part");
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            long total = request.source.getLength();
            long received = 0;
            long lastReported = 0;
            try (InputStream in = request.source.open(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while (!isCancelled() && (read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    received += read;
                    if (received - lastReported >= 64 * 1024) {
                        lastReported = received;
                        reportProgress(new Progress(received, total));
                    }
                }
            }
            if (isCancelled()) throw new IOException("Cancelled");
            reportProgress(new Progress(received, total));
            if (!partial.renameTo(target)) throw new IOException("Cannot write " + target);
            end(target, null);
        } catch (IOException | RuntimeException e) {
            partial.delete();
            end(null, e);
        }
    }

    private void reportProgress(Progress progress) {
        mainThread.post(() -> {
            ProgressListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) current.onProgress(progress);
        });
    }

    private void end(File output, Throwable error) {
        synchronized (this) {
            this.output = output;
            this.error = error;
            ended = true;
        }
        mainThread.post(this::deliverOutcome);
    }

    private void deliverOutcome() {
        ProgressListener current;
        synchronized (this) {
            if (listener == null || outcomeDelivered) return;
            outcomeDelivered = true;
            current = listener;
        }
        if (error != null) current.onError(error);
        else current.onComplete(output);
    }
}
