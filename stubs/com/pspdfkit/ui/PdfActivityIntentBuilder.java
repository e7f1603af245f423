/*
 * Stand-in for com.pspdfkit.ui.PdfActivityIntentBuilder of the PDF SDK (a licensed SDK, not served
 * by Maven Central; not rebuilt): builds the intent that opens a local PDF in the plain viewer
 * activity com.pspdfkit.ui.PdfActivity with the given configuration.
 */
package com.pspdfkit.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pspdfkit.configuration.activity.PdfActivityConfiguration;

public class PdfActivityIntentBuilder {

    private final Context context;
    private final Uri uri;
    private PdfActivityConfiguration configuration;

    private PdfActivityIntentBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static PdfActivityIntentBuilder fromUri(Context context, Uri uri) {
        return new PdfActivityIntentBuilder(context, uri);
    }

    public PdfActivityIntentBuilder configuration(PdfActivityConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, PdfActivity.class).setData(uri);
        if (configuration != null) intent.putExtra(PdfActivity.EXTRA_CONFIGURATION, configuration.getSettings());
        return intent;
    }
}
