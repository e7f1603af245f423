/*
 * Looks up the toolbar, signature canvas and signature-type label of a SignatureActivity in a view
 * tree, stores them in its fields, and clears them when unbind is called. Each lookup throws if
 * its view is missing, so the layout must be set first.
 */
package com.melvizo.fieldworkhq.workorders.signatures;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // The window's decor view is the search root, covering every view in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityCoordinatesSignatureToolbar, "field 'toolbar'", Toolbar.class);
    target.llSignatureCanvas = Utils.findRequiredViewAsType(source, R.id.activityCoordinatesLlSignatureCanvas, "field 'llSignatureCanvas'", LinearLayout.class);
    target.tvSignatureType = Utils.findRequiredViewAsType(source, R.id.activityCoordinatesTvSignatureType, "field 'tvSignatureType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the check above trips on any later call.
    this.target = null;

    target.toolbar = null;
    target.llSignatureCanvas = null;
    target.tvSignatureType = null;
  }
}
