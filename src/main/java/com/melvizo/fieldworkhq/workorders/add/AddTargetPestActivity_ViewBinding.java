/*
 * Binds the add-target-pest screen's toolbar and name field to activity fields by layout id, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must be set first.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddTargetPestActivity_ViewBinding implements Unbinder {
  private AddTargetPestActivity target;

  public AddTargetPestActivity_ViewBinding(AddTargetPestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTargetPestActivity_ViewBinding(AddTargetPestActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, naming the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddTargetPestToolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activityAddTargetPestEtName, "field 'etName'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AddTargetPestActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
  }
}
