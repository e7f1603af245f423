/*
 * Fills one calendar row for a task. bind shows the task name and colours the status bar from the
 * task's status. When the technician list is not empty, it also shows the task's assigned-to text.
 * The task kept by bind is passed to the listener when the card is clicked.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.tasks.Task;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.CalendarListListener;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class TaskViewHolder extends CalendarBaseViewHolder<CalendarItem> {

    @BindView(R.id.listItemCalendarTvTask)
    TextView tvTaskName;
    @BindView(R.id.listItemCalendarViewStatus)
    View viewStatus;
    @BindView(R.id.listItemCalendarSeparatorTop)
    View borderTop;
    @BindView(R.id.listItemCalendarTvUser)
    TextView tvServiceTechnician;

    private final Context context;
    private final CalendarListListener listener;
    private final List<ServiceTechnician> serviceTechnicians;

    /**
     * Reassigned on every bind, even to null, which is what onItemClick checks.
     */
    private Task task;

    public TaskViewHolder(Context context, View itemView, CalendarListListener listener, List<ServiceTechnician> serviceTechnicians) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.serviceTechnicians = serviceTechnicians;
    }

    @Override
    public void bind(CalendarItem calendarItem) {
        task = calendarItem.getTask();
        if (task != null) {
            tvTaskName.setText(calendarItem.getTask().getName());
            setUpTaskStatus(task);
            // Unlike the other holders, there is no id match here: any non-empty list shows
            // getAssignedTo. Nothing in this method hides the line again, so with an empty list
            // its visibility is whatever the layout or an earlier bind left.
            if (!serviceTechnicians.isEmpty()) {
                tvServiceTechnician.setVisibility(View.VISIBLE);
                borderTop.setVisibility(View.VISIBLE);
                tvServiceTechnician.setText(task.getAssignedTo());
            }
        }
    }

    private void setUpTaskStatus(Task task) {
        // An empty status leaves the bar's colour unchanged.
        if (!Utils.isEmpty(task.getStatus())) {
            Integer bgColor = ViewUtil.getTaskStatusBackground(task.getStatus());
            // getTaskStatusBackground serves only as a gate, where 0 leaves the bar as it was; the
            // colour that is applied comes from getTaskStatusColor.
            if (bgColor != 0) {
                viewStatus.setBackgroundColor(context.getResources().getColor(ViewUtil.getTaskStatusColor(task.getStatus())));
            }
        }
    }

    @OnClick(R.id.listItemCalendarCv)
    public void onItemClick() {
        // A click on a row bound without a task does nothing.
        if (task != null) {
            listener.onTaskClick(task);
        }
    }
}
