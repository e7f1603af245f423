/*
 * Shows a single task read-only and lets the user edit it or open the record it is linked to.
 * onCreate reads a task id and an optional customer id from the intent; onResume asks the
 * presenter to load that task every time the screen returns to the front. The presenter calls back
 * displayTaskDetails, which stores the task, fills the text views and then makes the root layout
 * visible. The edit menu item can be hidden by the presenter's rights check through
 * displayFormAsReadOnly; choosing it sends the stored task as JSON to AddTaskActivity. Taps on the
 * related-object row open the details screen matching the task's relatable type.
 */
package com.melvizo.fieldworkhq.tasks.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.tasks.Task;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.details.CustomerDetailsActivity;
import com.melvizo.fieldworkhq.invoices.InvoiceDetailsActivity;
import com.melvizo.fieldworkhq.payments.PaymentDetailsActivity;
import com.melvizo.fieldworkhq.service_locations.ServiceLocationDetailsActivity;
import com.melvizo.fieldworkhq.tasks.add.AddTaskActivity;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.fieldworkhq.workorders.details.WorkOrderDetailsActivity;
import com.melvizo.presentation.tasks.details.TaskDetailsPresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Acts as the presenter's view: the presenter pushes data and permission results back through the
 * overridden callbacks.
 */
public class TaskDetailsActivity extends AbstractBaseActivity implements TaskDetailsPresenter.View {

    @BindView(R.id.activityTaskDetailsToolbar)
    Toolbar toolbar;

    @BindView(R.id.activityTaskDetailsLlRoot)
    LinearLayout llRoot;

    @BindView(R.id.activityTaskDetailsTvTitle)
    TextView tvTitle;
    @BindView(R.id.activityTaskDetailsTvDescription)
    TextView tvDescription;
    @BindView(R.id.activityTaskDetailsTvStatus)
    TextView tvStatus;
    @BindView(R.id.activityTaskDetailsTvDueDate)
    TextView tvDueDate;
    @BindView(R.id.activityTaskDetailsTvType)
    TextView tvType;
    @BindView(R.id.activityTaskDetailsTvAssigend)
    TextView tvAssigned;
    @BindView(R.id.activityTaskDetailsTvReletableType)
    TextView tvRelatableType;
    @BindView(R.id.activityTaskDetailsTvRelatableName)
    TextView tvRelatableName;

    @BindView(R.id.activityTaskDetailsTvCalendarDate)
    TextView tvCalendarDate;
    @BindView(R.id.activityTaskDetailsTvCalendarTime)
    TextView tvCalendarTime;
    @BindView(R.id.activityTaskDetailsTvDuration)
    TextView tvDuration;

    /**
     * Last task shown; null until the presenter delivers one, and the edit action does nothing
     * while it is null.
     */
    private Task task;
    /**
     * Read from the "task_id" extra; stays 0 if that extra is absent.
     */
    private int taskId;
    /**
     * Set when the menu is built; displayFormAsReadOnly hides it.
     */
    private MenuItem editItem;
    /**
     * Boxed so that null can mean no customer is known; filled from the intent or from the loaded
     * task and forwarded to the edit and service location screens.
     */
    private Integer customerId;

    @Inject
    TaskDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before setView, because the presenter field is empty until then.
        injector().inject(this);
        presenter.setView(this);
        setUpToolbar();
        // Without extras, taskId stays 0 and customerId stays null.
        if (getIntent().getExtras() != null) {
            taskId = getIntent().getIntExtra("task_id", 0);

            // The containsKey check keeps customerId null when the extra is missing, since getInt
            // alone would return 0.
            if (getIntent().getExtras().containsKey("customer_id")) {
                customerId = getIntent().getExtras().getInt("customer_id");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means changes saved in the edit screen are
        // shown when the user comes back.
        presenter.getTaskDetails(taskId);
    }

    private void setUpToolbar() {
        toolbar.setTitle(R.string.details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        // The item is assigned before the rights check so that a displayFormAsReadOnly callback
        // triggered by that check finds it set.
        editItem = menu.findItem(R.id.menu_edit);
        presenter.doesUserHaveEditRights();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void displayFormAsReadOnly() {
        editItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_edit:
                if (task != null) {
                    // The whole task goes to the edit screen as a Gson JSON string under "task";
                    // "customer_id" is added only when one is known.
                    String taskJson = new Gson().toJson(task, Task.class);
                    Intent intent = new Intent(getApplicationContext(), AddTaskActivity.class);
                    if (customerId != null) {
                        intent.putExtra("customer_id", customerId);
                    }
                    intent.putExtra("task", taskJson);
                    startActivity(intent);
                }
                break;
        }
        // Returns true for every item, marking the selection as handled even for ids not matched
        // above.
        return true;
    }

    @Override
    public void displayTaskDetails(Task task) {
        this.task = task;
        // A customer id on the task replaces the one from the intent; a null one leaves the
        // intent's value in place.
        if (task.getCustomerId() != null) {
            customerId = task.getCustomerId();
        }
        tvTitle.setText(task.getName());
        // The due date arrives as ISO 8601 and is converted to the user's date format for display.
        tvDueDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(task.getDueDate()));
        tvDescription.setText(task.getDescription());
        tvAssigned.setText(task.getAssignedTo());
        displayTaskStatusWithIcon(task);
        displayTaskType(task);
        displayRelatedObject(task);
        displaySchedule(task);
        // The root layout is made visible only after every field above has been filled.
        llRoot.setVisibility(View.VISIBLE);
    }

    private void displayTaskStatusWithIcon(Task task) {
        tvStatus.setText(task.getStatus());
        // Text colour, left icon and icon tint all come from the same status string, so one status
        // value drives all three; the zeros mean no top, right or bottom drawable.
        tvStatus.setTextColor(ViewUtil.getTaskStatusColor(task.getStatus()));
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(ViewUtil.getTaskStatusBackground(task.getStatus()), 0, 0, 0);
        ViewUtil.setTextViewDrawableColor(tvStatus, ViewUtil.getTaskStatusColor(task.getStatus()));
    }

    private void displayTaskType(Task task) {
        // A task without a type shows "N/A".
        if (task.getTaskType() != null) {
            tvType.setText(task.getTaskType().getName());
        } else {
            tvType.setText("N/A");
        }
    }

    private void displaySchedule(Task task) {
        // Date and time are both taken from the single calendarDate value; when it is null both
        // show "N/A".
        if (task.getCalendarDate() != null) {
            tvCalendarDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(task.getCalendarDate()));
            tvCalendarTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(task.getCalendarDate()));
        } else {
            tvCalendarDate.setText("N/A");
            tvCalendarTime.setText("N/A");
        }

        // Duration is shown as its plain string form with no unit added.
        tvDuration.setText(String.valueOf(task.getDuration()));
    }

    private void displayRelatedObject(Task task) {
        // Three cases: no type sets both views to "N/A"; a type with no name shows the type and
        // "N/A"; both present shows both. For example, type "invoice" with an empty name shows
        // "invoice" and "N/A".
        if (Utils.isEmpty(task.getTaskRelatableType())) {
            tvRelatableType.setText("N/A");
            tvRelatableName.setText("N/A");
        } else if (Utils.isEmpty(task.getRelatedName())) {
            tvRelatableName.setText("N/A");
            if (!Utils.isEmpty(task.getTaskRelatableType())) {
                displayRelatedType(task.getTaskRelatableType());
            }
        } else {
            displayRelatedType(task.getTaskRelatableType());
            tvRelatableName.setText(String.valueOf(task.getRelatedName()));
        }
    }

    private void displayRelatedType(String relatedType) {
        // Two type codes are mapped to readable labels, ignoring case; any other type is shown as
        // received, so "payment" stays "payment".
        if ("AppointmentOccurrence".equalsIgnoreCase(relatedType)) {
            tvRelatableType.setText("Work Order");
        } else if ("ServiceLocation".equalsIgnoreCase(relatedType)) {
            tvRelatableType.setText("Service Location");
        } else {
            tvRelatableType.setText(relatedType);
        }
    }

    /**
     * Both the type and the name views route here, so tapping either opens the same screen.
     */
    @OnClick({R.id.activityTaskDetailsTvReletableType, R.id.activityTaskDetailsTvRelatableName})
    void onRelatableTypeClick() {
        String relatableType = task.getTaskRelatableType();
        // Nothing happens without a related id, or when the type matches none of the cases below.
        if (task.getTaskRelatableId() != null) {
            if ("CUSTOMER".equalsIgnoreCase(relatableType)) {
                // Opening a customer also needs mobile customer access; without it the tap is
                // ignored.
                if (presenter.doesUserHaveMobileCustomerAccess()) {
                    Intent intent = new Intent(getApplicationContext(), CustomerDetailsActivity.class);
                    intent.putExtra("customer_id", task.getTaskRelatableId());
                    startActivity(intent);
                }
            } else if ("invoice".equalsIgnoreCase(relatableType)) {
                Intent intent = new Intent(getApplicationContext(), InvoiceDetailsActivity.class);
                intent.putExtra("invoice_id", task.getTaskRelatableId());
                startActivity(intent);
            } else if ("AppointmentOccurrence".equalsIgnoreCase(relatableType)) {
                Intent intent = new Intent(getApplicationContext(), WorkOrderDetailsActivity.class);
                intent.putExtra("work_order_id", task.getTaskRelatableId());
                startActivity(intent);
            } else if ("payment".equalsIgnoreCase(relatableType)) {
                Intent intent = new Intent(getApplicationContext(), PaymentDetailsActivity.class);
                intent.putExtra("payment_id", task.getTaskRelatableId());
                startActivity(intent);
            } else if ("ServiceLocation".equalsIgnoreCase(relatableType)) {
                // The customer id passed here is the screen's customerId, not the related id, and
                // may be null; the related id goes as the service location id with
                // "is_local_fetch" set to false.
                Intent intent = new Intent(getApplicationContext(), ServiceLocationDetailsActivity.class);
                intent.putExtra("customer_id", customerId);
                intent.putExtra("service_location_id", task.getTaskRelatableId());
                intent.putExtra("is_local_fetch", false);
                startActivity(intent);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_details;
    }
}
