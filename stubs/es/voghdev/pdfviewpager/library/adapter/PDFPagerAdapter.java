/*
 * Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter (library not served by Maven
 * Central): one page per PDF page, each rendered with the platform's PdfRenderer into an ImageView.
 * A file that cannot be opened gives no pages; close() releases the open PDF.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Builder collects the path and optional page click listener, and create() opens the file
 * read-only into a PdfRenderer; if that fails, close() nulls both handles, so getCount() reports
 * zero pages. Each page the pager asks for is rendered at twice its point size onto white in a
 * fresh ImageView, and destroyItem() recycles that bitmap.
 */
public class PDFPagerAdapter extends PagerAdapter {

    /** Pages are rendered at twice their size in points, for sharp text when the view is large. */
    private static final int RENDER_QUALITY = 2;

    private final Context context;
    private final View.OnClickListener pageClickListener;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    private PDFPagerAdapter(Context context, String pdfPath, View.OnClickListener pageClickListener) {
        this.context = context;
        this.pageClickListener = pageClickListener;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        try (PdfRenderer.Page page = renderer.openPage(position)) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth() * RENDER_QUALITY),
                    Math.max(1, page.getHeight() * RENDER_QUALITY), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            view.setImageBitmap(bitmap);
        }
        if (pageClickListener != null) view.setOnClickListener(pageClickListener);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView view = (ImageView) object;
        container.removeView(view);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof BitmapDrawable) ((BitmapDrawable) drawable).getBitmap().recycle();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        if (renderer != null) renderer.close();
        renderer = null;
        try {
            if (descriptor != null) descriptor.close();
        } catch (IOException ignored) {
            // Nothing more to release.
        }
        descriptor = null;
    }

    public static class Builder {
        private final Context context;
        private String pdfPath;
        private View.OnClickListener pageClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPdfPath(String pdfPath) {
            this.pdfPath = pdfPath;
            return this;
        }

        public Builder setOnPageClickListener(View.OnClickListener listener) {
            this.pageClickListener = listener;
            return this;
        }

        public PDFPagerAdapter create() {
            return new PDFPagerAdapter(context, pdfPath, pageClickListener);
        }
    }
}
