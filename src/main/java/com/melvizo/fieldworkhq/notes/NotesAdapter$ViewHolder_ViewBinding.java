/*
 * Binds the three child views of one notes row to a NotesAdapter.ViewHolder and routes clicks on
 * the row's root layout to onItemClick through a debouncing listener. Only the two-argument
 * constructor exists, and the source passed in is the row view itself. unbind nulls the fields,
 * removes the click listener, and throws if called twice.
 */
package com.melvizo.fieldworkhq.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class NotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotesAdapter.ViewHolder target;

  /**
   * Held only so unbind can remove the click listener from the row root.
   */
  private View rootView;

  public NotesAdapter$ViewHolder_ViewBinding(final NotesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemNoteTvName, "field 'tvName'", TextView.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.listItemNoteIvAttachment, "field 'ivAttachment'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemNoteTvDate, "field 'tvDate'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.listItemRlNoteRoot, "method 'onItemClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAttachment = null;
    target.tvDate = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
