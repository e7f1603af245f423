/*
 * Looks up the three views of NoteDetailsActivity by id, assigns them to its @BindView fields, and
 * clears them again in unbind. The one-argument constructor searches the activity window's whole
 * decor view. findRequiredViewAsType throws an error naming the field if an id is missing or has
 * the wrong type.
 */
package com.melvizo.fieldworkhq.notes;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NoteDetailsActivity_ViewBinding implements Unbinder {
  private NoteDetailsActivity target;

  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteDetailsActivity_ViewBinding(NoteDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityNoteDetailsToolbar, "field 'toolbar'", Toolbar.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.activityNoteDetailsEtText, "field 'etText'", TextInputEditText.class);
    target.tilText = Utils.findRequiredViewAsType(source, R.id.activityNoteDetailsTilText, "field 'tilText'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    NoteDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etText = null;
    target.tilText = null;
  }
}
