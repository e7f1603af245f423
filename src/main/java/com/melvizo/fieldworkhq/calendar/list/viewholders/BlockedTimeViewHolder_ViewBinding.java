/*
 * Connects BlockedTimeViewHolder to its row layout. The constructor looks up each required view by
 * id and assigns it to the holder's field. It also puts a debounced click listener on the card
 * that calls onItemClick. unbind undoes this by nulling the fields and detaching the listener, and
 * it can succeed only once per binding.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class BlockedTimeViewHolder_ViewBinding implements Unbinder {
    private BlockedTimeViewHolder target;

    /**
     * Held so that unbind can detach the listener from the same card view it was attached to.
     */
    private View view7f09065f;

    public BlockedTimeViewHolder_ViewBinding(final BlockedTimeViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted text names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvBlockedName, "field 'tvName'", TextView.class);
        target.tvFromToHours = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvFromToHours, "field 'tvFromToHours'", TextView.class);
        target.tvServiceTechnician = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvUser, "field 'tvServiceTechnician'", TextView.class);
        target.borderTop = Utils.findRequiredView(source, R.id.listItemCalendarSeparatorTop, "field 'borderTop'");
        view = Utils.findRequiredView(source, R.id.listItemCalendarCv, "method 'onItemClick'");
        view7f09065f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        BlockedTimeViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvFromToHours = null;
        target.tvServiceTechnician = null;
        target.borderTop = null;

        // Detaching the listener stops a late click from calling into a holder whose fields are
        // now null.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
    }
}
