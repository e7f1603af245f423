/*
 * Looks up the signature screen's toolbar, signature pad, tap-to-sign hint and signature image
 * under one root view and stores them in the activity's fields. A later unbind nulls them again.
 * Unbind works only once and throws on a second call.
 */
package com.melvizo.fieldworkhq.agreements.signature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class HorizontalSignatureActivity_ViewBinding implements Unbinder {
  private HorizontalSignatureActivity target;

  public HorizontalSignatureActivity_ViewBinding(HorizontalSignatureActivity target) {
    // The window's decor view is the root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalSignatureActivity_ViewBinding(HorizontalSignatureActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup fail with an error naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityHorizontalSignatureToolbar, "field 'toolbar'", Toolbar.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.activityHorizontalSignatureSignaturePad, "field 'signaturePad'", SignaturePad.class);
    target.tvTapToSign = Utils.findRequiredViewAsType(source, R.id.activityHorizontalSignatureTvTapToSign, "field 'tvTapToSign'", TextView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.activityHorizontalSignatureIvSignature, "field 'ivSignature'", ImageView.class);
  }

  @Override
  public void unbind() {
    HorizontalSignatureActivity target = this.target;
    // Because the target is cleared first, a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signaturePad = null;
    target.tvTapToSign = null;
    target.ivSignature = null;
  }
}
