/*
 * Links a history row's ViewHolder to its item layout: it finds the six text views by id, failing
 * if any is missing or is not a TextView, and sends clicks on the row root to onItemClick. The
 * root view is not a holder field, so it is kept only here, where unbind uses it to remove the
 * click listener after clearing the holder's text view fields.
 */
package com.melvizo.fieldworkhq.workorders.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkOrdersHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkOrdersHistoryAdapter.ViewHolder target;

  private View rlRootView;

  public WorkOrdersHistoryAdapter$ViewHolder_ViewBinding(final WorkOrdersHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvReportNumber = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvReportNumber, "field 'tvReportNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvDate, "field 'tvDate'", TextView.class);
    target.tvServiceLocationName = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvServiceLocationName, "field 'tvServiceLocationName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvStatus, "field 'tvStatus'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvCustomerName, "field 'tvCustomer'", TextView.class);
    target.tvLineItem = Utils.findRequiredViewAsType(source, R.id.listItemWorkOrdersHistoryTvLineItemDescription, "field 'tvLineItem'", TextView.class);
    // The root is looked up only for its click handler, so no holder field is assigned from it.
    view = Utils.findRequiredView(source, R.id.listItemWorkOrdersHistoryRlRoot, "method 'onItemClick'");
    rlRootView = view;
    // Debouncing drops rapid repeated taps, so a quick double tap on a row calls onItemClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrdersHistoryAdapter.ViewHolder target = this.target;
    // The target is nulled right away, so each binding can be unbound only once and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportNumber = null;
    target.tvDate = null;
    target.tvServiceLocationName = null;
    target.tvStatus = null;
    target.tvCustomer = null;
    target.tvLineItem = null;

    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
