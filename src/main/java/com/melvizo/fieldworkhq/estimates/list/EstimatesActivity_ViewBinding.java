/*
 * Connects EstimatesActivity's toolbar field to its view in the layout and releases it again.
 * Unbind clears the activity reference before nulling the field.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class EstimatesActivity_ViewBinding implements Unbinder {
  private EstimatesActivity target;

  @UiThread
  public EstimatesActivity_ViewBinding(EstimatesActivity target) {
    // Uses the window's decor view as the root to search, so the toolbar view must already be in
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimatesActivity_ViewBinding(EstimatesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityEstimatesToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EstimatesActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
