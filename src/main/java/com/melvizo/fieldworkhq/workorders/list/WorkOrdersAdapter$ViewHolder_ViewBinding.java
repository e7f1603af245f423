/*
 * Wires one work order list row to its holder. The constructor looks up six TextViews by id and
 * stores them in the holder's fields, then puts a debouncing click listener on the row root that
 * calls the holder's onClick. unbind reverses this once, clearing the fields and detaching the
 * listener.
 */
package com.melvizo.fieldworkhq.workorders.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkOrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrdersAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View rlRootView;

  public WorkOrdersAdapter$ViewHolder_ViewBinding(final WorkOrdersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvReportNumber = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvReportNumber, "field 'tvReportNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvDate, "field 'tvDate'", TextView.class);
    target.tvServiceLocationName = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvServiceLocationName, "field 'tvServiceLocationName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvStatus, "field 'tvStatus'", TextView.class);
    target.tvLineItem = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvLineItemDescription, "field 'tvLineItem'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvCustomerName, "field 'tvCustomer'", TextView.class);
    // findRequiredView throws when the id is not in the row layout, so that layout must contain
    // every id looked up here.
    view = Utils.findRequiredView(source, R.id.listItemWorkOrdersHistoryRlRoot, "method 'onClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrdersAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the target reference is dropped first, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportNumber = null;
    target.tvDate = null;
    target.tvServiceLocationName = null;
    target.tvStatus = null;
    target.tvLineItem = null;
    target.tvCustomer = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
