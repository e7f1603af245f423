/*
 * Stand-in for com.pspdfkit.ui.PdfActivity of the PDF SDK (a licensed SDK, not served by Maven
 * Central; not rebuilt): a plain viewer for a local PDF (file: URI). Pages are rendered with the
 * platform's PdfRenderer (through the PDFViewPager stand-in) and swiped horizontally; the title,
 * page counter and previous/next buttons follow the configuration. No editing and no licence key.
 */
package com.pspdfkit.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.util.Locale;

/**
 * Reads the settings Bundle from the intent extra and builds the layout in code. The layout has an
 * optional title taken from the URI's last path segment, the page pager filling the remaining
 * height, and a bottom bar with optional previous/next buttons around an optional page counter.
 * The pager's adapter is closed in onDestroy.
 */
public class PdfActivity extends Activity {

    static final String EXTRA_CONFIGURATION = "com.pspdfkit.ui.configuration";

    private PDFPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        Bundle settings = getIntent().getBundleExtra(EXTRA_CONFIGURATION);
        if (settings == null) settings = new Bundle();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (settings.getBoolean("documentTitleOverlay", true) && uri != null) {
            TextView title = new TextView(this);
            title.setText(uri.getLastPathSegment());
            title.setGravity(Gravity.CENTER);
            title.setPadding(16, 16, 16, 16);
            root.addView(title);
        }

        PDFViewPager pager = new PDFViewPager(this, null);
        adapter = new PDFPagerAdapter.Builder(this).setPdfPath(uri == null ? "" : uri.getPath()).create();
        pager.setAdapter(adapter);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER);
        boolean buttons = settings.getBoolean("navigationButtons", false);
        if (buttons) {
            Button previous = new Button(this);
            previous.setText("\u2039");
            previous.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
            bar.addView(previous);
        }
        if (settings.getBoolean("pageNumberOverlay", false)) {
            TextView counter = new TextView(this);
            counter.setPadding(24, 16, 24, 16);
            showPage(counter, 0);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showPage(counter, position);
                }
            });
            bar.addView(counter);
        }
        if (buttons) {
            Button next = new Button(this);
            next.setText("\u203A");
            next.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
            bar.addView(next);
        }
        root.addView(bar);
        setContentView(root);
    }

    private void showPage(TextView counter, int position) {
        int count = adapter.getCount();
        counter.setText(String.format(Locale.getDefault(), "%d / %d", count == 0 ? 0 : position + 1, count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.close();
    }
}
