/*
 * Connects an ImageSignatureActivity's toolbar, signature pad, tap-to-sign hint and signature
 * image view to the views of its layout. Binding fails at once if a required id is missing or
 * holds a different view type. No click handlers are bound here, since the activity takes its
 * input through its menu and the pad's listener. unbind nulls the four fields again and may be
 * called only once.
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

public class ImageSignatureActivity_ViewBinding implements Unbinder {
    private ImageSignatureActivity target;

    public ImageSignatureActivity_ViewBinding(ImageSignatureActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ImageSignatureActivity_ViewBinding(ImageSignatureActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityImageSignatureToolbar, "field 'toolbar'", Toolbar.class);
        target.signaturePad = Utils.findRequiredViewAsType(source, R.id.activityImageSignatureSignaturePad, "field 'signaturePad'", SignaturePad.class);
        target.tvTapToSign = Utils.findRequiredViewAsType(source, R.id.activityImageSignatureTvTapToSign, "field 'tvTapToSign'", TextView.class);
        target.ivSignature = Utils.findRequiredViewAsType(source, R.id.activityImageSignatureIvSignature, "field 'ivSignature'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageSignatureActivity target = this.target;
        if (target == null) {
            // target is nulled on the first call, so any second unbind throws instead of clearing
            // twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.signaturePad = null;
        target.tvTapToSign = null;
        target.ivSignature = null;
    }
}
