/*
 * Shows the parent calendar screen's entries as a vertical list, with an optional work-order count
 * and dollar total above it. On view creation it hands the parent CalendarFragment's subjects for
 * reset signals, calendar items and work-order statuses to the presenter, which calls back into
 * the View methods here. displayCalendar builds the adapter on its first call and refills it
 * afterwards. resetCalendar and onDestroyView drop the adapter so the next display builds a fresh
 * one. Row taps come back through the listener methods and open the matching details, preview or
 * edit screen.
 */
package com.melvizo.fieldworkhq.calendar.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvizo.domain.calendar.models.BlockTime;
import com.melvizo.domain.calendar.models.CalendarHolder;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.CalendarFragment;
import com.melvizo.fieldworkhq.core.BaseFragment;
import com.melvizo.fieldworkhq.estimates.details.EstimatesDetailsActivity;
import com.melvizo.fieldworkhq.tasks.details.TaskDetailsActivity;
import com.melvizo.fieldworkhq.utils.EmptyView;
import com.melvizo.fieldworkhq.utils.FilterUtils;
import com.melvizo.fieldworkhq.workorders.add.AddWorkOrderActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderPreviewActivity;
import com.melvizo.presentation.calendar.CalendarListPresenter;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class CalendarListFragment extends BaseFragment implements EmptyView.EmptyListener,
        CalendarListListener, CalendarListPresenter.View {

    @BindView(R.id.fragmentCalendarRvCalendar)
    RecyclerView rvCalendar;

    @BindView(R.id.fragmentCalendarEmptyView)
    EmptyView emptyView;

    @BindView(R.id.fragmentCalendarRlContent)
    RelativeLayout rlCountAndTotal;

    @BindView(R.id.fragmentCalendarTvWorkOrderCount)
    TextView tvCount;

    @BindView(R.id.fragmentCalendarTvWorkOrderTotal)
    TextView tvTotal;

    @Inject
    CalendarListPresenter presenter;
    private CalendarAdapter adapter;
    /**
     * Cached by displayWorkOrderStatuses and read only when a new adapter is built, so statuses
     * that arrive later reach the rows only after a reset.
     */
    private List<WorkOrderStatus> workOrderStatuses;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because presenter is the injected field.
        injector().inject(this);
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires this fragment to be nested in a CalendarFragment; any other parent
        // type throws ClassCastException.
        CalendarFragment calendarFragment = (CalendarFragment) getParentFragment();

        if (calendarFragment != null) {
            // Each subscription is made only when the parent has that subject; a missing subject
            // leaves that part of the screen without updates.
            if(calendarFragment.getIsCalendarResetSubject() != null)
                presenter.getIsCalendarResetNeeded(calendarFragment.getIsCalendarResetSubject());
            if(calendarFragment.getCalendarItemsSubject() != null)
                presenter.getCalendarItems(calendarFragment.getCalendarItemsSubject());
            if(calendarFragment.getWorkOrderStatusesSubject() != null)
                presenter.getWorkOrderStatuses(calendarFragment.getWorkOrderStatusesSubject());
        }

        emptyView.setListener(this);
    }

    @Override
    public void onEmptyViewClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter's subscriptions from onViewCreated. Clearing the adapter makes the
        // next displayCalendar, on a recreated view, build a new adapter for the new RecyclerView.
        presenter.dispose();
        adapter = null;
    }

    @Override
    public void displayWorkOrderStatuses(List<WorkOrderStatus> workOrderStatuses) {
        this.workOrderStatuses = workOrderStatuses;
    }

    @Override
    public void resetCalendar() {
        // Clearing both the field and the RecyclerView's adapter sends the next displayCalendar
        // into the creation branch, which reads the current technician filter and statuses again.
        adapter = null;
        rvCalendar.setAdapter(null);
    }

    @Override
    public void displayCalendar(CalendarHolder calendarHolder) {
        rvCalendar.setVisibility(View.VISIBLE);

        if (shouldWeShowProductionValueAndWorkOrderCount(calendarHolder)) {
            rlCountAndTotal.setVisibility(View.VISIBLE);
            // For example, a count of 4 and a total of 250.5 show as "(4)" and the dollar-sign
            // string followed by 250.5; the total is appended as-is, without number formatting.
            tvCount.setText("(" + calendarHolder.getWorkOrderCount() + ")");
            tvTotal.setText(getString(R.string.dollar_sign) + calendarHolder.getTotal());
        } else {
            rlCountAndTotal.setVisibility(View.GONE);
        }

        // The empty view is enabled only when the holder has no calendar items.
        emptyView.setEnabled(calendarHolder.getCalendarItems().isEmpty());

        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            // The technician filter is read once here, so later filter changes reach the rows only
            // after a reset.
            adapter = new CalendarAdapter(getContext(), calendarHolder.getCalendarItems(), FilterUtils.getSelectedServiceTechnicians(), this, workOrderStatuses);
            rvCalendar.setLayoutManager(layoutManager);
            rvCalendar.setAdapter(adapter);
        } else {
            // Refills the adapter's existing list in place, then rebinds every row, because no
            // finer change information is available.
            adapter.updateData(calendarHolder.getCalendarItems());
            adapter.notifyDataSetChanged();
        }
    }

    private boolean shouldWeShowProductionValueAndWorkOrderCount(CalendarHolder calendarHolder) {
        // Needs a non-null total and at least one item, so a null or empty item list hides the
        // count and total even when a total exists.
        return calendarHolder.getTotal() != null && calendarHolder.getCalendarItems() != null && calendarHolder.getCalendarItems().size() > 0;
    }

    @Override
    public void onTaskClick(Task task) {
        Intent taskIntent = new Intent(getActivity(), TaskDetailsActivity.class);
        taskIntent.putExtra("task_id", task.getId());
        startActivity(taskIntent);
    }

    @Override
    public void onEstimateClick(Estimate estimate) {
        Intent estimateIntent = new Intent(getActivity(), EstimatesDetailsActivity.class);
        estimateIntent.putExtra("estimate", estimate.getId());
        startActivity(estimateIntent);
    }

    @Override
    public void onWorkOrderClick(WorkOrder workOrder) {
        // The editable path needs all three: a user who is not read-only, an incomplete work order
        // and a route for the user. A started order, one with a start time, opens the edit screen
        // with is_edit set to true. An unstarted order opens the preview, which receives the whole
        // order as Gson JSON instead of just its id. If any check fails, the details screen opens
        // instead.
        if (!presenter.isUserReadOnly() && !presenter.isWorkOrderComplete(workOrder) && presenter.doesUserHaveRoute()) {
            if(workOrder.getStartedAtTime() != null) {
                Intent workOrderAddIntent = new Intent(getActivity(), AddWorkOrderActivity.class);
                workOrderAddIntent.putExtra("work_order_id", workOrder.getId());
                workOrderAddIntent.putExtra("work_order_report_number", workOrder.getReportNumber());
                workOrderAddIntent.putExtra("is_edit", true);
                workOrderAddIntent.putExtra("customer_id", workOrder.getCustomerId());
                workOrderAddIntent.putExtra("service_location_id", workOrder.getServiceLocationId());
                startActivity(workOrderAddIntent);
            } else {
                Intent workOrderPreviewIntent = new Intent(getActivity(), WorkOrderPreviewActivity.class);
                workOrderPreviewIntent.putExtra("Work Order", new Gson().toJson(workOrder, WorkOrder.class));
                startActivity(workOrderPreviewIntent);
            }
        } else {
            Intent workOrderDetailsIntent = new Intent(getActivity(), WorkOrderDetailsActivity.class);
            workOrderDetailsIntent.putExtra("work_order_id", workOrder.getId());
            workOrderDetailsIntent.putExtra("customer_id", workOrder.getCustomerId());
            workOrderDetailsIntent.putExtra("service_location_id", workOrder.getServiceLocationId());
            startActivity(workOrderDetailsIntent);
        }
    }

    @Override
    public void onBlockedTimeClick(BlockTime blockTime) {
    }
}
