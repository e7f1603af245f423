/*
 * Connects a TargetPestsAdapter.ViewHolder to its row layout. The constructor looks up the name
 * label and check box by id and stores them in the holder's fields. It sends clicks on the root
 * layout to onTargetPestClick through a debouncing listener, and long presses on the whole item
 * view to onDeleteClick. unbind undoes all of this and may run only once.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class TargetPestsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TargetPestsAdapter.ViewHolder target;

  private View rootRlView;

  private View sourceView;

  public TargetPestsAdapter$ViewHolder_ViewBinding(final TargetPestsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout or has a different view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemTargetPestsTvName, "field 'tvName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.listItemTargetPestsCb, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.listItemTargetPestsRootRl, "method 'onTargetPestClick'");
    // The root view is kept so that unbind can detach the click listener it registered.
    rootRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTargetPestClick();
      }
    });
    sourceView = source;
    source.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's boolean result is handed back to Android as whether the long press was
        // consumed.
        return target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    TargetPestsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything else makes a second unbind throw instead of clearing
    // twice.
    this.target = null;

    target.tvName = null;
    target.checkBox = null;

    rootRlView.setOnClickListener(null);
    rootRlView = null;
    sourceView.setOnLongClickListener(null);
    sourceView = null;
  }
}
