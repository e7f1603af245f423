/*
 * Binds a line-item row's four text views and delete icon to the holder's fields, and wires two
 * clicks: the delete icon to onDeleteClick and the row root to onLineItemClick. A lookup throws if
 * a view is missing or has the wrong type. unbind nulls the fields and removes both listeners, and
 * it throws if called a second time.
 */
package com.melvizo.fieldworkhq.estimates.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class LineItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LineItemAdapter.ViewHolder target;

  /**
   * These two fields keep the views that received listeners, the delete icon and the row root, so
   * unbind can clear them.
   */
  private View view7f0a0001;

  private View view7f0a0002;

  @UiThread
  public LineItemAdapter$ViewHolder_ViewBinding(final LineItemAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemLineItemTvName, "field 'tvName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.listItemLineItemTvDetails, "field 'tvDetails'", TextView.class);
    target.tvQuantityPrice = Utils.findRequiredViewAsType(source, R.id.listItemLineItemTvQuantityPrice, "field 'tvQuantityPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.listItemLineItemTvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.listItemLineItemIvDelete, "field 'ivDelete' and method 'onDeleteClick'");
    target.ivDelete = Utils.castView(view, R.id.listItemLineItemIvDelete, "field 'ivDelete'", ImageView.class);
    view7f0a0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    // The row root has no field on the holder; only view7f0a0002 keeps it.
    view = Utils.findRequiredView(source, R.id.listItemLineItemRlRoot, "method 'onLineItemClick'");
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLineItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDetails = null;
    target.tvQuantityPrice = null;
    target.tvTotal = null;
    target.ivDelete = null;

    // Removing the listeners drops their captured holder reference. The holder methods they call
    // check editability themselves, so the binding keeps no state for that.
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
  }
}
