/*
 * Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner is not served by Maven
 * Central). It stands in for the camera device: there is no camera here, a frame is handed in with
 * decodeFrame(Bitmap) while the preview runs. Each frame is shown in the CodeScannerView and decoded
 * with zxing (all formats) on a decoder thread; a found code goes to the DecodeCallback and stops
 * the preview (single-scan mode, as the library's default), a frame without a code is skipped,
 * any other failure goes to the ErrorCallback.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CodeScanner {

    private final CodeScannerView view;
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private volatile boolean previewActive;
    private volatile DecodeCallback decodeCallback;
    private volatile ErrorCallback errorCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /** The camera's part: hands one preview frame to the scanner; ignored while the preview is stopped. */
    public void decodeFrame(Bitmap frame) {
        if (!previewActive) return;
        view.showFrame(frame);
        decoder.execute(() -> {
            try {
                int width = frame.getWidth();
                int height = frame.getHeight();
                int[] pixels = new int[width * height];
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                Result result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                if (!previewActive) return;
                previewActive = false;
                DecodeCallback callback = decodeCallback;
                if (callback != null) callback.onDecoded(result);
            } catch (ReaderException e) {
                // No code in this frame: keep scanning.
            } catch (RuntimeException e) {
                ErrorCallback callback = errorCallback;
                if (callback != null) callback.onError(e);
            }
        });
    }
}
