/*
 * ButterKnife binding for AddMaterialsActivity. The constructor looks up the toolbar and both text
 * fields by id under a root view and stores them in the activity's fields. unbind sets those
 * fields back to null. The one-argument constructor uses the window's decor view as the root, so
 * the content layout must already be set when it runs.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddMaterialsActivity_ViewBinding implements Unbinder {
  private AddMaterialsActivity target;

  public AddMaterialsActivity_ViewBinding(AddMaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMaterialsActivity_ViewBinding(AddMaterialsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialsToolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialsEtName, "field 'etName'", TextInputEditText.class);
    target.etEpaNumber = Utils.findRequiredViewAsType(source, R.id.activityAddMaterialsEtEpaNumber, "field 'etEpaNumber'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    AddMaterialsActivity target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etEpaNumber = null;
  }
}
