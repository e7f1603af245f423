/*
 * Binds the activity's toolbar field to the view with id activityWorkOrdersToolbar and clears that
 * field on unbind. When only the activity is given, the view is looked up from the window's decor
 * view.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkOrdersActivity_ViewBinding implements Unbinder {
  private WorkOrdersActivity target;

  public WorkOrdersActivity_ViewBinding(WorkOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkOrdersActivity_ViewBinding(WorkOrdersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityWorkOrdersToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WorkOrdersActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
