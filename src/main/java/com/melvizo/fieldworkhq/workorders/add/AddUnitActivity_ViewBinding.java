/*
 * Binds the add-unit screen's toolbar, unit number, unit type and note fields to activity fields
 * by layout id, and clears them on unbind. The one-argument constructor searches the window's
 * decor view, so the layout must already be set.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddUnitActivity_ViewBinding implements Unbinder {
  private AddUnitActivity target;

  public AddUnitActivity_ViewBinding(AddUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddUnitActivity_ViewBinding(AddUnitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddUnitToolbar, "field 'toolbar'", Toolbar.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.activityAddUnitEtUnit, "field 'etUnit'", TextInputEditText.class);
    target.etUnitType = Utils.findRequiredViewAsType(source, R.id.activityAddUnitEtUnitType, "field 'etUnitType'", TextInputEditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.activityAddUnitEtNote, "field 'etNote'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AddUnitActivity target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etUnit = null;
    target.etUnitType = null;
    target.etNote = null;
  }
}
