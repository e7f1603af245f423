/*
 * Binds WorkOrderViewHolder's view fields to views found by id in the row layout and routes taps
 * on the card to onWorkOderClick. Each lookup uses a findRequired helper, which fails when the id
 * is missing or the view has the wrong type and names the field in the message. unbind reverses
 * all of it and may run only once.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class WorkOrderViewHolder_ViewBinding implements Unbinder {
  private WorkOrderViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the card.
   */
  private View cardView;

  public WorkOrderViewHolder_ViewBinding(final WorkOrderViewHolder target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvStatus, "field 'tvStatus'", TextView.class);
    target.tvFromToHours = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvFromToHours, "field 'tvFromToHours'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvCustomer, "field 'tvSubtitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvAddress, "field 'tvTitle'", TextView.class);
    target.tvLineItem = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvLineItem, "field 'tvLineItem'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvDuration, "field 'tvDuration'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.listItemCalendarIvCheck, "field 'ivCheck'", ImageView.class);
    target.tvServiceTechnician = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvUser, "field 'tvServiceTechnician'", TextView.class);
    target.borderTop = Utils.findRequiredView(source, R.id.listItemCalendarSeparatorTop, "field 'borderTop'");
    target.viewStatus = Utils.findRequiredView(source, R.id.listItemCalendarViewStatus, "field 'viewStatus'");
    target.tvArrivalTimeWindow = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvArrivalTimeWindow, "field 'tvArrivalTimeWindow'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.listItemCalendarCv, "method 'onWorkOderClick'");
    cardView = view;
    // The debouncing listener drops quick repeat taps, so a fast double tap reaches the holder
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkOderClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderViewHolder target = this.target;
    // A second unbind throws because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvFromToHours = null;
    target.tvSubtitle = null;
    target.tvTitle = null;
    target.tvLineItem = null;
    target.tvDuration = null;
    target.ivCheck = null;
    target.tvServiceTechnician = null;
    target.borderTop = null;
    target.viewStatus = null;
    target.tvArrivalTimeWindow = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
