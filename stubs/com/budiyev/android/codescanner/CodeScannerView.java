/*
 * Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner is not served by Maven
 * Central): the preview area of the scanner stand-in; it shows the last frame handed to CodeScanner.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CodeScannerView extends FrameLayout {

    private final ImageView preview;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void showFrame(Bitmap frame) {
        preview.post(() -> preview.setImageBitmap(frame));
    }
}
