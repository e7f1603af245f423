/*
 * Connects ReviewAndSignActivity's annotated fields and click handlers to the views of a layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it. For the
 * four clickable views it installs debounced listeners that call the matching activity method. The
 * four view fields keep those views so that unbind can detach the listeners; unbind also nulls the
 * activity's view fields and may run only once.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class ReviewAndSignActivity_ViewBinding implements Unbinder {
  private ReviewAndSignActivity target;

  private View view7f090309;

  private View view7f09030b;

  private View view7f090306;

  private View view7f09030a;

  public ReviewAndSignActivity_ViewBinding(ReviewAndSignActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewAndSignActivity_ViewBinding(final ReviewAndSignActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityReviewAndSignatureToolbar, "field 'toolbar'", Toolbar.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.activityReviewAndSignPdf, "field 'pdfViewPager'", PDFViewPager.class);
    // The view is found untyped first because it serves both as a field and as a click source; the
    // cast follows, and the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.activityReviewAndSignSignaturePad, "field 'signaturePad' and method 'onSignatureClick'");
    target.signaturePad = Utils.castView(view, R.id.activityReviewAndSignSignaturePad, "field 'signaturePad'", SignaturePad.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityReviewAndSignTvTapToSign, "field 'tvTapToSign' and method 'onTapToSignClick'");
    target.tvTapToSign = Utils.castView(view, R.id.activityReviewAndSignTvTapToSign, "field 'tvTapToSign'", TextView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapToSignClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityReviewAndSignIvSignature, "field 'ivSignature' and method 'onSignatureImageClick'");
    target.ivSignature = Utils.castView(view, R.id.activityReviewAndSignIvSignature, "field 'ivSignature'", ImageView.class);
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignatureImageClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activityReviewAndSignPb, "field 'progressBar'", ProgressBar.class);
    // The payment view has a click handler but no field in the activity, so view7f09030a is its
    // only reference.
    view = Utils.findRequiredView(source, R.id.activityReviewAndSignTvPayment, "method 'onMakePaymentClick'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakePaymentClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewAndSignActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pdfViewPager = null;
    target.signaturePad = null;
    target.tvTapToSign = null;
    target.ivSignature = null;
    target.progressBar = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
