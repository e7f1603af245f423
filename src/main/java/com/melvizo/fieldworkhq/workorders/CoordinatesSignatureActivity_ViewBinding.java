/*
 * Connects the activity's three view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set.
 */
package com.melvizo.fieldworkhq.workorders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class CoordinatesSignatureActivity_ViewBinding implements Unbinder {
  private CoordinatesSignatureActivity target;

  public CoordinatesSignatureActivity_ViewBinding(CoordinatesSignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoordinatesSignatureActivity_ViewBinding(CoordinatesSignatureActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityCoordinatesSignatureToolbar, "field 'toolbar'", Toolbar.class);
    target.llSignatureCanvas = Utils.findRequiredViewAsType(source, R.id.activityCoordinatesLlSignatureCanvas, "field 'llSignatureCanvas'", LinearLayout.class);
    target.tvSignatureType = Utils.findRequiredViewAsType(source, R.id.activityCoordinatesTvSignatureType, "field 'tvSignatureType'", TextView.class);
  }

  @Override
  public void unbind() {
    CoordinatesSignatureActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llSignatureCanvas = null;
    target.tvSignatureType = null;
  }
}
