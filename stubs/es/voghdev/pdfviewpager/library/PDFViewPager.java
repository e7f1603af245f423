/*
 * Stand-in for es.voghdev.pdfviewpager.library.PDFViewPager (library not served by Maven Central):
 * a ViewPager that pages through the PDF pages of a PDFPagerAdapter.
 */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
