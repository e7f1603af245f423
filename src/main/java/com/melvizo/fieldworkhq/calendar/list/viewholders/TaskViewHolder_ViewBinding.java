/*
 * Connects TaskViewHolder to its row layout. The constructor finds four required views by id,
 * assigns them to the holder, and attaches a debounced click listener on the card that calls
 * onItemClick. unbind clears the fields and the listener, and throws if the bindings were already
 * cleared.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;

public class TaskViewHolder_ViewBinding implements Unbinder {
    private TaskViewHolder target;

    /**
     * Held so that unbind can detach the listener from the same card view.
     */
    private View view7f09065f;

    public TaskViewHolder_ViewBinding(final TaskViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing id or a non-TextView at that id makes the lookup throw, with the quoted field
        // name in the message.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvTask, "field 'tvTaskName'", TextView.class);
        target.tvServiceTechnician = Utils.findRequiredViewAsType(source, R.id.listItemCalendarTvUser, "field 'tvServiceTechnician'", TextView.class);
        target.borderTop = Utils.findRequiredView(source, R.id.listItemCalendarSeparatorTop, "field 'borderTop'");
        target.viewStatus = Utils.findRequiredView(source, R.id.listItemCalendarViewStatus, "field 'viewStatus'");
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
        TaskViewHolder target = this.target;
        // target is null only after an earlier unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTaskName = null;
        target.tvServiceTechnician = null;
        target.borderTop = null;
        target.viewStatus = null;

        // Detaching the listener keeps a late click from reaching a holder whose views have been
        // nulled.
        view7f09065f.setOnClickListener(null);
        view7f09065f = null;
    }
}
