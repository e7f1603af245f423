/*
 * Connects a WorkOrderPdfFormsAdapter.ViewHolder to its row layout. It stores the name label and
 * check-mark image in the holder. It routes debounced clicks on the root layout to onClick and
 * long presses on the whole item view to onDeleteClick. unbind clears the fields and both
 * listeners.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkOrderPdfFormsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrderPdfFormsAdapter.ViewHolder target;

  private View rlRootView;

  private View sourceView;

  public WorkOrderPdfFormsAdapter$ViewHolder_ViewBinding(
      final WorkOrderPdfFormsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemPdfFormTvName, "field 'tvName'", TextView.class);
    target.ivCheckMark = Utils.findRequiredViewAsType(source, R.id.listItemPdfFormIvCheckMark, "field 'ivCheckMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.listItemPdfFormRlRoot, "method 'onClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    sourceView = source;
    // The long-press listener goes on the item view itself rather than the root layout, so unbind
    // must clear it through sourceView.
    source.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderPdfFormsAdapter.ViewHolder target = this.target;
    // target is cleared first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheckMark = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
    sourceView.setOnLongClickListener(null);
    sourceView = null;
  }
}
