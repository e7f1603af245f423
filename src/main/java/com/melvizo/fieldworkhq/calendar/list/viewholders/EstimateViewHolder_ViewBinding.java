/*
 * Connects EstimateViewHolder to its row layout. The constructor finds nine required views by id
 * and stores each in the holder's matching field, then puts a debounced click listener on the card
 * that calls onEstimateClick. unbind nulls those fields and detaches the listener, and it throws
 * if it is called after the bindings were already cleared.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class EstimateViewHolder_ViewBinding implements Unbinder {
    private EstimateViewHolder target;

    /**
     * Kept so that unbind can remove the listener from the exact card view it was attached to.
     */
    private View view7f09065f;

    public EstimateViewHolder_ViewBinding(final EstimateViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has the wrong type; the quoted text
        // names the field in the error message.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvStatus, "field 'tvStatus'", TextView.class);
        target.tvFromToHours = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvFromToHours, "field 'tvFromToHours'", TextView.class);
        // The title field is bound to the address id and the subtitle to the customer id, while
        // the holder decides at bind time which text each one gets.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvAddress, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvCustomer, "field 'tvSubtitle'", TextView.class);
        target.tvLineItem = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvLineItem, "field 'tvLineItem'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvDuration, "field 'tvDuration'", TextView.class);
        target.tvServiceTechnician = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvUser, "field 'tvServiceTechnician'", TextView.class);
        target.borderTop = Utils.findRequiredView(source, R.id.listItemCalendarSeparatorTop, "field 'borderTop'");
        target.viewStatus = Utils.findRequiredView(source, R.id.listItemCalendarViewStatus, "field 'viewStatus'");
        // Here the quoted text names the click method, so a missing card id is reported against
        // onEstimateClick.
        view = Utils.findRequiredView(source, R.id.listItemCalendarCv, "method 'onEstimateClick'");
        view7f09065f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEstimateClick();
            }
        });
    }

    @Override
    public void unbind() {
        EstimateViewHolder target = this.target;
        // target doubles as the bound flag: it is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvFromToHours = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvLineItem = null;
        target.tvDuration = null;
        target.tvServiceTechnician = null;
        target.borderTop = null;
        target.viewStatus = null;

        // Removing the listener keeps a pending click from calling onEstimateClick on a holder
        // whose views are now null.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
    }
}
