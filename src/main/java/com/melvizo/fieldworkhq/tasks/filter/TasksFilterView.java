/*
 * Builds a task filter panel with expandable sections. Radio-box lists cover status, task type and
 * assigned technician, and there are two date pickers and a related-to / related-id pair. Statuses
 * load at construction, while the technician and task-type lists stay empty until
 * setServiceTechnicians and setTaskTypes fill them. The host must call setListener and
 * setFragmentManager first, because the close, apply, reset, related-to and related-id handlers
 * use those references directly. Apply gathers the first selected value of each list plus both API
 * dates and passes them to the result listener. Reset clears every value and collapses every
 * section.
 */
package com.melvizo.fieldworkhq.tasks.filter;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.BaseFilter;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.filter.FilterRadioBoxAdapter;
import com.melvizo.fieldworkhq.customers.filter.RadioBoxItem;
import com.melvizo.fieldworkhq.tasks.dialogs.TaskRelatedToDialog;
import com.melvizo.fieldworkhq.utils.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class TasksFilterView extends RelativeLayout implements BaseFilter, FilterListener.DatePickerListener, TaskRelatedToDialog.TaskRelatedToListener {

    @BindView(R.id.tasksFilterElStatus)
    ExpandableLayout elStatus;
    @BindView(R.id.tasksFilterElTasks)
    ExpandableLayout elTasks;
    @BindView(R.id.tasksFilterElDueDate)
    ExpandableLayout elDueDate;
    @BindView(R.id.tasksFilterElCalendar)
    ExpandableLayout elCalendar;
    @BindView(R.id.tasksFilterElAssignedTo)
    ExpandableLayout elAssignedTo;

    @BindView(R.id.tasksFilterRvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.tasksFilterRvTaskType)
    RecyclerView rvTaskType;
    @BindView(R.id.tasksFilterRvAssignedTo)
    RecyclerView rvAssigned;

    @BindView(R.id.tasksFilterTvDueDateValue)
    TextView tvDueDate;
    @BindView(R.id.tasksFilterTvCalendarValue)
    TextView tvCalendarValue;

    @BindView(R.id.tasksFilterTvRelatedTo)
    TextView tvRelatedTo;
    @BindView(R.id.tasksFilterTvRelatedId)
    TextView tvRelatedId;

    private FilterRadioBoxAdapter statusAdapter;
    private FilterRadioBoxAdapter techniciansAdapter;
    private FilterRadioBoxAdapter taskTypesAdapter;

    private List<RadioBoxItem> statusFilters;
    private List<RadioBoxItem> taskTypeFilters;
    private List<RadioBoxItem> techniciansFilters;

    private FilterListener filterListener;
    private FilterListener.TaskResultListener filterResultListener;

    /**
     * Each holds either an API date supplied by the picker or the placeholder string
     * add_new_calendar_date. The getters turn the placeholder into null.
     */
    private String apiDateForDueDate, apiDateForCalendar;

    /**
     * Set by the related-to dialog callback. Whenever it changes, relatableId is cleared, so an id
     * never outlives the type it was picked for.
     */
    private String relatedTo;
    private Integer relatableId;

    /**
     * Needed to show the related-to dialog. Left null until the host calls setFragmentManager.
     */
    private FragmentManager fragmentManager;

    public TasksFilterView(Context context) {
        super(context);
        init();
    }

    public TasksFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void init() {
        // Inflates the layout with this view as its parent, then binds the fields. The load calls
        // must come after the bind because they use the bound RecyclerViews.
        View view = inflate(getContext(), R.layout.layout_tasks_filter, this);
        ButterKnife.bind(view);
        loadStatuses();
        loadTechnicians();
        loadTaskTypes();
        // The placeholder stands for "no date chosen", which lets getDueDate and getCalendar tell
        // that a picker was left untouched.
        setDefaultTextValuesForDates();
    }

    private void setDefaultTextValuesForDates() {
        apiDateForCalendar = getContext().getString(R.string.add_new_calendar_date);
        apiDateForDueDate = getContext().getString(R.string.add_new_calendar_date);
    }


    public void setListener(FilterListener filterListener, FilterListener.TaskResultListener filterResultListener) {
        this.filterListener = filterListener;
        this.filterResultListener = filterResultListener;
    }

    private void loadStatuses() {
        statusFilters = new ArrayList<>();
        rvStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStatus.setNestedScrollingEnabled(true);

        // The status list is filled from FilterUtils after the adapter is attached, and
        // notifyDataSetChanged then redraws the rows.
        this.statusAdapter = new FilterRadioBoxAdapter(getContext(), statusFilters);
        rvStatus.setAdapter(statusAdapter);
        statusFilters.clear();
        statusFilters.addAll(FilterUtils.getTaskStatuses(getContext()));
        statusAdapter.notifyDataSetChanged();
    }

    private void loadTechnicians() {
        techniciansFilters = new ArrayList<>();
        rvAssigned.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAssigned.setNestedScrollingEnabled(true);

        // Starts with no rows; setServiceTechnicians fills this list later.
        this.techniciansAdapter = new FilterRadioBoxAdapter(getContext(), techniciansFilters);
        rvAssigned.setAdapter(techniciansAdapter);
    }

    private void loadTaskTypes() {
        taskTypeFilters = new ArrayList<>();
        rvTaskType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTaskType.setNestedScrollingEnabled(true);

        this.taskTypesAdapter = new FilterRadioBoxAdapter(getContext(), taskTypeFilters);
        rvTaskType.setAdapter(taskTypesAdapter);
        taskTypeFilters.clear();
    }


    @OnClick(R.id.filterTvClose)
    @Override
    public void onCloseClicked() {
        filterListener.onFilterClosed();
    }

    @OnClick(R.id.filterTvApply)
    @Override
    public void onApplyClicked() {
        // If a related type was chosen but no id, apply is blocked with a toast. With neither
        // chosen, or with both, filtering proceeds. The related values are not part of this call;
        // the host reads them through getRelatedTo and getRelatableId.
        if (relatedTo != null && relatableId == null) {
            Toast.makeText(getContext(), R.string.please_select_a_relate_id_first, Toast.LENGTH_SHORT).show();
        } else {
            filterResultListener.onFilterTaskResult(getStatusFilter(), getTaskTypeFilter(), getDueDate(), getCalendar(), getAssignedToFilter());
        }
    }

    public String getStatusFilter() {
        // Returns the first selected value, or null when nothing is selected. The helper is called
        // a second time when something is selected.
        return FilterUtils.getSelectedRadioBoxes(statusFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(statusFilters).get(0);
    }

    public String getTaskTypeFilter() {
        return FilterUtils.getSelectedRadioBoxes(taskTypeFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(taskTypeFilters).get(0);
    }

    public String getAssignedToFilter() {
        return FilterUtils.getSelectedRadioBoxes(techniciansFilters).isEmpty() ? null :
                FilterUtils.getSelectedRadioBoxes(techniciansFilters).get(0);
    }

    /**
     * Compares case-insensitively with the placeholder. On a match the field itself becomes null,
     * so later calls also return null until resetFilters restores the placeholder.
     */
    public String getDueDate() {
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(apiDateForDueDate)) {
            apiDateForDueDate = null;
        }
        return apiDateForDueDate;
    }

    public String getCalendar() {
        if (getContext().getString(R.string.add_new_calendar_date).equalsIgnoreCase(apiDateForCalendar)) {
            apiDateForCalendar = null;
        }
        return apiDateForCalendar;
    }

    @OnClick(R.id.filterTvReset)
    @Override
    public void onResetClicked() {
        resetFilters();
        filterListener.onFilterReset();
    }

    /**
     * Clears the three radio lists, restores the placeholder labels, drops the related type and
     * id, and resets both date fields to the placeholder so the getters return null again. It then
     * collapses each section with animation.
     */
    public void resetFilters() {
        FilterUtils.resetRadioBoxes(statusFilters, statusAdapter);
        FilterUtils.resetRadioBoxes(taskTypeFilters, taskTypesAdapter);
        FilterUtils.resetRadioBoxes(techniciansFilters, techniciansAdapter);
        tvDueDate.setText(getResources().getString(R.string.add_new_calendar_date));
        tvCalendarValue.setText(getResources().getString(R.string.add_new_calendar_date));
        tvRelatedTo.setText(getResources().getString(R.string.related_to));
        tvRelatedId.setText(getResources().getString(R.string.related_id));
        relatedTo = null;
        relatableId = null;
        setDefaultTextValuesForDates();
        elStatus.collapse(true);
        elTasks.collapse(true);
        elAssignedTo.collapse(true);
        elCalendar.collapse(true);
        elDueDate.collapse(true);
    }

    @OnClick(R.id.filterTvStatus)
    void onStatusClick() {
        elStatus.toggle(true);
    }

    @OnClick(R.id.filterTvTasks)
    void onTaskTypeClick() {
        elTasks.toggle(true);
    }

    @OnClick(R.id.filterTvDueDate)
    void onDueDateClick() {
        elDueDate.toggle(true);
    }

    @OnClick(R.id.filterTvCalendar)
    void onCalendarClick() {
        elCalendar.toggle(true);
    }

    @OnClick(R.id.filterTvAssignedTo)
    void onAssignedToClick() {
        elAssignedTo.toggle(true);
    }

    @OnClick({R.id.filterTvCalendarValue, R.id.tasksFilterTvCalendarValue})
    void onCalendarValueClick() {
        // The "calendar" tag comes back as the title in onFilterDateSelected and decides which
        // field is updated. Two view ids share this handler.
        FilterUtils.showDatePicker(getContext(), "calendar", this);
    }

    @OnClick({R.id.tasksFilterTvDueDateValue, R.id.tasksTvDueDateValue})
    void onDueDateValeClick() {
        FilterUtils.showDatePicker(getContext(), "due_date", this);
    }

    @OnClick(R.id.filterTvRelatedTo)
    void onRelatedToClick() {
        // An empty Bundle makes the dialog show the general related-to list rather than the
        // customer list. The listener is set before show, so the dialog's onAttach keeps this view
        // instead of searching the host.
        TaskRelatedToDialog relatedToDialog = new TaskRelatedToDialog();
        relatedToDialog.setListener(this);
        relatedToDialog.setArguments(new Bundle());
        relatedToDialog.show(fragmentManager, "relatedTo");
    }

    @OnClick(R.id.filterTvRelatedId)
    void onRelatedIdClick() {
        // An id can only be looked up for a chosen type, so without relatedTo the user only gets a
        // toast.
        if (relatedTo == null) {
            Toast.makeText(getContext(), R.string.please_select_a_relate_to_first, Toast.LENGTH_SHORT).show();
        } else {
            filterResultListener.onRelatedIdClick(relatedTo);
        }
    }

    public void setServiceTechnicians(List<ServiceTechnician> serviceTechnicians) {
        techniciansFilters.clear();
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            // Technicians with no user are skipped. The label is the technician name and the value
            // is the user id as text; a user id of 7 gives the value "7".
            if (serviceTechnician.getUser() != null) {
                techniciansFilters.add(new RadioBoxItem(serviceTechnician.getName(), String.valueOf(serviceTechnician.getUser().getId())));
            }
        }
        techniciansAdapter.notifyDataSetChanged();
    }

    public void setTaskTypes(List<TaskType> taskTypes) {
        taskTypeFilters.clear();
        for (TaskType taskType : taskTypes) {
            // The label is the type name and the value is the type id converted to text.
            taskTypeFilters.add(new RadioBoxItem(taskType.getName(), taskType.getId().toString()));
        }
        taskTypesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterDateSelected(String apiDate, String displayDate, String title) {
        // The title is the tag passed to showDatePicker, so "calendar" and "due_date" route the
        // dates to separate fields. Any other title is ignored.
        if ("calendar".equals(title)) {
            tvCalendarValue.setText(displayDate);
            apiDateForCalendar = apiDate;
        } else if ("due_date".equals(title)) {
            tvDueDate.setText(displayDate);
            apiDateForDueDate = apiDate;
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onRelatedToClickListener(String relatedTo) {
        this.relatedTo = relatedTo;
        // Picking a new type restores the default id label and clears the id. Apply then stays
        // blocked until setRelatedId runs again.
        tvRelatedTo.setText(getContext().getString(R.string.related_to_with_dots) + " " + relatedTo);
        tvRelatedId.setText(getResources().getString(R.string.related_id));
        relatableId = null;
    }

    /**
     * Stores the numeric id and shows the name after the related_id_with_dots label. From then on
     * the check in onApplyClicked passes.
     */
    public void setRelatedId(String name, int relatableId) {
        this.relatableId = relatableId;
        tvRelatedId.setText(getContext().getString(R.string.related_id_with_dots) + " " + name);
    }

    public String getRelatedTo() {
        return relatedTo;
    }

    public Integer getRelatableId() {
        return relatableId;
    }
}
