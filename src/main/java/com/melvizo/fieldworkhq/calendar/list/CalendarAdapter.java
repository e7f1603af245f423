/*
 * Feeds a RecyclerView with a mixed list of calendar entries, choosing one of four row holders per
 * item. getItemViewType turns each item's type code into a private view-type constant, and
 * onCreateViewHolder inflates the matching layout for that constant. Each holder gets the shared
 * click listener and technician list, and onBindViewHolder passes the item at that position to the
 * holder's bind. The item list is held by reference and refilled in place by updateData, so the
 * caller must still notify the adapter after calling it.
 */
package com.melvizo.fieldworkhq.calendar.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.viewholders.BlockedTimeViewHolder;
import com.melvizo.fieldworkhq.calendar.list.viewholders.CalendarBaseViewHolder;
import com.melvizo.fieldworkhq.calendar.list.viewholders.EstimateViewHolder;
import com.melvizo.fieldworkhq.calendar.list.viewholders.TaskViewHolder;
import com.melvizo.fieldworkhq.calendar.list.viewholders.WorkOrderViewHolder;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarBaseViewHolder> {
    /**
     * These view-type constants only link getItemViewType to onCreateViewHolder; they are separate
     * from the item type codes in Constants.
     */
    private static final int TYPE_TASK = 0;
    private static final int TYPE_ESTIMATE = 1;
    private static final int TYPE_WORK_ORDER = 2;
    private static final int TYPE_BLOCKED_TIME = 3;
    private final Context context;
    /**
     * Holds the caller's list itself rather than a copy, so updateData changes the list the caller
     * passed in.
     */
    private final List<CalendarItem> calendars;
    private final CalendarListListener listener;
    private final List<ServiceTechnician> serviceTechnicians;
    private final List<WorkOrderStatus> workOrderStatuses;

    public CalendarAdapter(Context context, List<CalendarItem> items, List<ServiceTechnician> serviceTechnicians, CalendarListListener listener, List<WorkOrderStatus> workOrderStatuses) {
        this.context = context;
        this.calendars = items;
        this.listener = listener;
        this.serviceTechnicians = serviceTechnicians;
        this.workOrderStatuses = workOrderStatuses;
    }

    @NonNull
    @Override
    public CalendarBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TASK:
                return new TaskViewHolder(context, LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_calendar_task, parent, false), listener, serviceTechnicians);
            case TYPE_ESTIMATE:
                // Estimates reuse the work-order row layout but are bound by their own holder.
                return new EstimateViewHolder(context, LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_calendar_work_order, parent, false), listener, serviceTechnicians);
            case TYPE_WORK_ORDER:
                // Only the work-order holder receives the status list, taken as it stood when this
                // adapter was built.
                return new WorkOrderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_calendar_work_order, parent, false), listener, serviceTechnicians, workOrderStatuses);
            case TYPE_BLOCKED_TIME:
                return new BlockedTimeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_calendar_blocked_time, parent, false), listener, serviceTechnicians);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarBaseViewHolder holder, int position) {
        // The holder was created for the view type getItemViewType gave this position, so it
        // receives the matching kind of item as a plain CalendarItem.
        holder.bind(calendars.get(position));
    }

    // Maps the item's type code (1 work order, 2 estimate, 3 blocked time, else task) to a view type
    @Override
    public int getItemViewType(int position) {
        CalendarItem calendarItem = calendars.get(position);
        switch (calendarItem.getType()) {
            case Constants.CALENDAR_WORK_ORDER: return TYPE_WORK_ORDER;
            case Constants.CALENDAR_ESTIMATE: return TYPE_ESTIMATE;
            case Constants.CALENDAR_BLOCKED_TIME: return TYPE_BLOCKED_TIME;
        }
        // Any type code not matched above falls back to the task row.
        return TYPE_TASK;
    }

    @Override
    public int getItemCount() {
        return calendars.size();
    }

    /**
     * Replaces the contents without notifying, so the caller must follow with notifyDataSetChanged
     * as displayCalendar does. If the backing list is null, the new items are ignored.
     */
    public void updateData(List<CalendarItem> calendarItems) {
        if(calendars != null) {
            calendars.clear();
            calendars.addAll(calendarItems);
        }
    }
}
