/*
 * Looks up the notes activity's toolbar, note field and the field's layout by view id, assigns
 * them to the activity, and nulls them again on unbind. The single-argument constructor searches
 * the window's decor view. Each findRequiredViewAsType call throws if the id is missing or the
 * view has another type.
 */
package com.melvizo.fieldworkhq.workorders.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddWorkOrderNotesActivity_ViewBinding implements Unbinder {
  private AddWorkOrderNotesActivity target;

  public AddWorkOrderNotesActivity_ViewBinding(AddWorkOrderNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkOrderNotesActivity_ViewBinding(AddWorkOrderNotesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderNotesToolbar, "field 'toolbar'", Toolbar.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderNotesEtNote, "field 'etNote'", TextInputEditText.class);
    target.tilNote = Utils.findRequiredViewAsType(source, R.id.activityAddWorkOrderNotesTilNote, "field 'tilNote'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    AddWorkOrderNotesActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etNote = null;
    target.tilNote = null;
  }
}
