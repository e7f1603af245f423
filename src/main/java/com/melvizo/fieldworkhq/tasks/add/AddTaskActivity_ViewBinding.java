/*
 * Connects the add-task screen's views to the fields of an AddTaskActivity and sends taps on eight
 * of its input fields to the activity's handler methods. The two-argument constructor finds each
 * view by id under the given root view, casts it to the field's type and assigns it to the
 * activity. A missing id or a view of another type throws an exception whose message names the
 * field. The clickable views are also kept here so that unbind can remove their listeners after it
 * nulls every bound field; unbind may run only once per instance.
 */
package com.melvizo.fieldworkhq.tasks.add;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;

public class AddTaskActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private AddTaskActivity target;
    /**
     * This and the next seven fields hold the views that received click listeners, so unbind can
     * detach them later.
     */
    private View dueDateClickView;
    private View assignedToClickView;
    private View statusClickView;
    private View taskTypeClickView;
    private View relatableTypeClickView;
    private View relatableIdClickView;
    private View calendarDateClickView;
    private View calendarTimeClickView;

    public AddTaskActivity_ViewBinding(AddTaskActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
        this.target = target;

        // Views that need only a reference are found and cast in one step; the quoted text appears
        // in the exception message if the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddTaskToolbar, "field 'toolbar'", Toolbar.class);
        target.svTasks = Utils.findRequiredViewAsType(source, R.id.activityAddTaskSvTasks, "field 'svTasks'", ScrollView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.activityAddTaskEtName, "field 'etName'", TextInputEditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.activityAddTaskEtDescription, "field 'etDescription'", TextInputEditText.class);
        // For a field that also handles clicks, the view is looked up once, then cast for the
        // field, stored for unbind and given a listener; the local variable is reused for each
        // such field.
        View view = Utils.findRequiredView(source, R.id.activityAddTaskEtDueDate, "field 'etDueDate' and method 'onDueDateClick'");
        target.etDueDate = Utils.castView(view, R.id.activityAddTaskEtDueDate, "field 'etDueDate'", TextInputEditText.class);
        dueDateClickView = view;
        // ButterKnife's debouncing listener ignores further clicks from all such listeners until
        // the main thread re-enables them, so a rapid double tap calls onDueDateClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDueDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddTaskAssignedTo, "field 'etAssignedTo' and method 'onAssignToClick'");
        target.etAssignedTo = Utils.castView(view, R.id.activityAddTaskAssignedTo, "field 'etAssignedTo'", TextInputEditText.class);
        assignedToClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAssignToClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddTaskEtStatus, "field 'etStatus' and method 'onStatusClick'");
        target.etStatus = Utils.castView(view, R.id.activityAddTaskEtStatus, "field 'etStatus'", TextInputEditText.class);
        statusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStatusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddTaskEtTaskType, "field 'etTaskType' and method 'onTaskTypeClick'");
        target.etTaskType = Utils.castView(view, R.id.activityAddTaskEtTaskType, "field 'etTaskType'", TextInputEditText.class);
        taskTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTaskTypeClick();
            }
        });
        // The handler names differ from the field names here (onRelatedToClick, and below
        // onRelatableIdClick), so renaming in the activity must follow these calls.
        view = Utils.findRequiredView(source, R.id.activityAddTaskEtRelatableType, "field 'etRelatableType' and method 'onRelatedToClick'");
        target.etRelatableType = Utils.castView(view, R.id.activityAddTaskEtRelatableType, "field 'etRelatableType'", TextInputEditText.class);
        relatableTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelatedToClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddTaskEtRelatableId, "field 'etRelatableId' and method 'onRelatableIdClick'");
        target.etRelatableId = Utils.castView(view, R.id.activityAddTaskEtRelatableId, "field 'etRelatableId'", TextInputEditText.class);
        relatableIdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelatableIdClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activityAddTaskEtCalendarDate, "field 'etCalendarDate' and method 'onCalendarDateClick'");
        target.etCalendarDate = Utils.castView(view, R.id.activityAddTaskEtCalendarDate, "field 'etCalendarDate'", TextInputEditText.class);
        calendarDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarDateClick();
            }
        });
        // The time field's handler is onTimeClick rather than a name built from the field.
        view = Utils.findRequiredView(source, R.id.activityAddTaskEtCalendarTime, "field 'etCalendarTime' and method 'onTimeClick'");
        target.etCalendarTime = Utils.castView(view, R.id.activityAddTaskEtCalendarTime, "field 'etCalendarTime'", TextInputEditText.class);
        calendarTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClick();
            }
        });
        // Duration has no click handler, so its view is not stored and unbind only nulls the
        // field.
        target.etDuration = Utils.findRequiredViewAsType(source, R.id.activityAddTaskEtDuration, "field 'etDuration'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared so the rest of the method can still reach
        // the activity.
        AddTaskActivity target = this.target;
        // On a second call target is already null, so this throws instead of clearing anything
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any access to these activity fields returns null, and the activity no longer
        // holds the views.
        target.toolbar = null;
        target.svTasks = null;
        target.etName = null;
        target.etDescription = null;
        target.etDueDate = null;
        target.etAssignedTo = null;
        target.etStatus = null;
        target.etTaskType = null;
        target.etRelatableType = null;
        target.etRelatableId = null;
        target.etCalendarDate = null;
        target.etCalendarTime = null;
        target.etDuration = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the activity.
        dueDateClickView.setOnClickListener(null);
        dueDateClickView = null;
        assignedToClickView.setOnClickListener(null);
        assignedToClickView = null;
        statusClickView.setOnClickListener(null);
        statusClickView = null;
        taskTypeClickView.setOnClickListener(null);
        taskTypeClickView = null;
        relatableTypeClickView.setOnClickListener(null);
        relatableTypeClickView = null;
        relatableIdClickView.setOnClickListener(null);
        relatableIdClickView = null;
        calendarDateClickView.setOnClickListener(null);
        calendarDateClickView = null;
        calendarTimeClickView.setOnClickListener(null);
        calendarTimeClickView = null;
    }
}
