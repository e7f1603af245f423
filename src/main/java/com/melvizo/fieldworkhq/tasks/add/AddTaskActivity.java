/*
 * Drives a screen that creates a new task or edits an existing one. It edits when the intent
 * carries a "task" JSON extra: the form is filled from that task, and saving goes to the
 * presenter's edit call instead of its add call. onCreate asks the presenter for users and task
 * types, whose callbacks store the lists and name arrays that the pick dialogs show; dialog
 * callbacks then turn the picked position back into a User or TaskType. Date and time picks are
 * kept in two Calendar fields and turned into ISO 8601 strings only when saving. Saving runs
 * validateTask, then presenter.validateTask, then onTaskValidated, which sends every form value to
 * addTask or editTask.
 */
package com.melvizo.fieldworkhq.tasks.add;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.invoices.Invoice;
import com.melvizo.domain.payments.Payment;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.tasks.Task;
import com.melvizo.domain.tasks.TaskType;
import com.melvizo.domain.users.User;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.customers.list.CustomersActivity;
import com.melvizo.fieldworkhq.customers.servicelocations.ServiceLocationsActivity;
import com.melvizo.fieldworkhq.invoices.InvoicesActivity;
import com.melvizo.fieldworkhq.payments.PaymentsActivity;
import com.melvizo.fieldworkhq.tasks.dialogs.StatusDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.TaskRelatedToDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.TaskTypeDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.workorders.list.WorkOrdersActivity;
import com.melvizo.presentation.tasks.add.AddTaskPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import static com.melvizo.data.utils.DateTimeUtils.convertDateTimeToCalendar;
import static com.melvizo.data.utils.DateTimeUtils.convertIso8601DateTimeToUserDate;
import static com.melvizo.data.utils.DateTimeUtils.convertIso8601DateTimeToUserTime;
import static com.melvizo.data.utils.DateTimeUtils.convertMillisIntoIso8601DateTime;
import static com.melvizo.data.utils.DateTimeUtils.convertTimePickerTimeToUserTime;
import static com.melvizo.data.utils.DateTimeUtils.formatSimpleDate;
import static com.melvizo.data.utils.DateTimeUtils.formatTimeToUsaFormat;
import static com.melvizo.data.utils.Utils.isEmpty;

public class AddTaskActivity extends AbstractBaseActivity
        implements AddTaskPresenter.View, StatusDialog.StatusListener,
        TaskTypeDialog.TaskTypeListener, TaskRelatedToDialog.TaskRelatedToListener,
        UsersDialog.UsersListener, SaveDialogCallback {
    @Inject
    AddTaskPresenter presenter;
    @BindView(R.id.activityAddTaskToolbar)
    Toolbar toolbar;
    @BindView(R.id.activityAddTaskSvTasks)
    ScrollView svTasks;
    @BindView(R.id.activityAddTaskEtName)
    TextInputEditText etName;
    @BindView(R.id.activityAddTaskEtRelatableType)
    TextInputEditText etRelatableType;
    @BindView(R.id.activityAddTaskEtRelatableId)
    TextInputEditText etRelatableId;
    @BindView(R.id.activityAddTaskAssignedTo)
    TextInputEditText etAssignedTo;
    @BindView(R.id.activityAddTaskEtDescription)
    TextInputEditText etDescription;
    @BindView(R.id.activityAddTaskEtDueDate)
    TextInputEditText etDueDate;
    @BindView(R.id.activityAddTaskEtCalendarDate)
    TextInputEditText etCalendarDate;
    @BindView(R.id.activityAddTaskEtStatus)
    TextInputEditText etStatus;
    @BindView(R.id.activityAddTaskEtTaskType)
    TextInputEditText etTaskType;
    @BindView(R.id.activityAddTaskEtDuration)
    TextInputEditText etDuration;
    @BindView(R.id.activityAddTaskEtCalendarTime)
    TextInputEditText etCalendarTime;
    /**
     * Names shown by the users dialog; onUserClicked uses the picked position as an index into
     * users, so both must be in the same order.
     */
    private String[] userNames;
    private List<User> users;
    /**
     * calendarSelected holds the task's calendar date and time, calendarDueDate its due date; both
     * start at the current moment and are changed only by the edit prefill and the pickers.
     */
    private Calendar calendarSelected, calendarDueDate;
    private List<TaskType> taskTypes;
    private String[] taskTypesNames;
    private User selectedUser;
    private TaskType selectedTaskType;
    /**
     * Id of the record the task relates to; null until one is picked, and reset to null whenever
     * the related type changes.
     */
    private Integer relatableId;
    private boolean isEdit = false;
    private Task editTask;
    /**
     * Set only from the "customer_id" extra; it is passed to the related-to dialog and is required
     * before a service location can be picked.
     */
    private Integer customerId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView, because presenter is an injected field.
        injector().inject(this);
        presenter.setView(this);
        setSaveDialogCallback(this);
        // Must run before setValuesForEdit, because the edit prefill writes into calendarSelected
        // and calendarDueDate.
        setUpCalendars();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("task")) {
            isEdit = true;
            editTask = new Gson().fromJson(getIntent().getStringExtra("task"), Task.class);
            setValuesForEdit(editTask);
            setUpToolbar(getString(R.string.edit));
        } else {
            setUpToolbar(getString(R.string.add_new_task));
        }
        // Read in both add and edit mode, so a task being edited can still be scoped to a
        // customer.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("customer_id")) {
            customerId = getIntent().getExtras().getInt("customer_id");
        }
        // The user and task type callbacks read editTask to preselect values, so editTask has to
        // be set before these requests.
        presenter.getUsers();
        presenter.getTaskTypes();

        // In add mode the calendar date and time fields start at now, so getCalendarDate returns
        // the current moment unless the user changes it.
        if (!isEdit) {
            etCalendarDate.setText(formatSimpleDate(calendarSelected.getTimeInMillis()));
            etCalendarTime.setText(formatTimeToUsaFormat(calendarSelected.getTimeInMillis()));
        }
    }

    private void setValuesForEdit(Task task) {
        etName.setText(task.getName());
        etDescription.setText(task.getDescription());
        etAssignedTo.setText(task.getAssignedTo());
        etStatus.setText(task.getStatus());
        relatableId = task.getTaskRelatableId();
        if (task.getTaskType() != null)
            etTaskType.setText(task.getTaskType().getName());
        // A task with no set duration shows whatever getDuration() converts to, and saving parses
        // this text back through getDuration.
        etDuration.setText(String.valueOf(task.getDuration()));
        if (task.getTaskRelatableId() != null)
            etRelatableId.setText(String.valueOf(task.getRelatedName()));
        displayRelatedType(task.getTaskRelatableType());
        displayAndSetCalendarDate(task);
        displayAndSetDueDate(task);
    }

    private void displayAndSetDueDate(Task task) {
        // With no due date the field stays empty and calendarDueDate keeps the current time, so
        // getDueDate returns null.
        if (!isEmpty(task.getDueDate())) {
            etDueDate.setText(convertIso8601DateTimeToUserDate(task.getDueDate()));
            Calendar calendar = convertDateTimeToCalendar(task.getDueDate());
            calendarDueDate.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    private void displayAndSetCalendarDate(Task task) {
        // The date and time text fields and calendarSelected are filled from the same ISO value,
        // so a later time-only or date-only pick keeps the other half.
        if (!isEmpty(task.getCalendarDate())) {
            etCalendarDate.setText(convertIso8601DateTimeToUserDate(task.getCalendarDate()));
            etCalendarTime.setText(convertIso8601DateTimeToUserTime(task.getCalendarDate()));
            Calendar calendar = convertDateTimeToCalendar(task.getCalendarDate());
            calendarSelected.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    /**
     * Turns stored type names into the labels that onRelatableIdClick compares against. For
     * example "AppointmentOccurrence" becomes "Work Order", and any other value such as "Customer"
     * is shown unchanged and matched case-insensitively.
     */
    private void displayRelatedType(String relatedType) {
        if ("AppointmentOccurrence".equalsIgnoreCase(relatedType)) {
            etRelatableType.setText("Work Order");
        } else if ("ServiceLocation".equalsIgnoreCase(relatedType)) {
            etRelatableType.setText("Service Location");
        } else {
            etRelatableType.setText(relatedType);
        }
    }

    private void setUpCalendars() {
        calendarSelected = Calendar.getInstance();
        calendarDueDate = Calendar.getInstance();
    }

    private void setUpToolbar(String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        // requireNonNull throws if setting the toolbar did not produce an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_save:
                validateTask();
                break;
        }
        // Every item is reported as handled, including ids that match neither case.
        return true;
    }

    private void validateTask() {
        // A related type with no picked record stops the save and puts an error on the id field.
        // An empty related type, with or without an id, goes on to the presenter.
        if (relatableId == null && !isEmpty(getRelatedTo())) {
            etRelatableId.setError(getString(R.string.select_related_id_task));
        } else {
            presenter.validateTask(isEdit, getName(), getStatus(), getDueDate(), selectedUser, selectedTaskType);
        }
    }

    @Override
    public void onTaskAdded() {
        Toast.makeText(getApplicationContext(), R.string.task_added, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUsersLoaded(List<User> users) {
        this.users = users;
        if (isEdit) {
            for (User user : users) {
                // Edit mode preselects the user whose id equals the task's assignedToId; if none
                // matches, selectedUser stays null, and if several match, the last one wins.
                if (user.getId() == editTask.getAssignedToId())
                    selectedUser = user;
            }
        }
    }

    @Override
    public void onUserNamesLoaded(String[] userNames) {
        this.userNames = userNames;
    }

    @Override
    public void onTaskTypesLoaded(List<TaskType> taskTypes) {
        this.taskTypes = taskTypes;
        // Uses the task's own TaskType object rather than the matching entry from taskTypes.
        if (isEdit)
            selectedTaskType = editTask.getTaskType();
    }

    @Override
    public void onTaskTypeNamesLoaded(String[] taskTypesNames) {
        this.taskTypesNames = taskTypesNames;
    }

    @Override
    public void onTaskValidated(boolean isEdit) {
        // Calls getId() on selectedUser and selectedTaskType, so this must only run after
        // presenter.validateTask, which received both values, has accepted the form.
        if (isEdit)
            presenter.editTask(editTask.getId(),
                    getName(), getDescription(), getDueDate(),
                    selectedUser.getId(), getStatus(), getCalendarDate(),
                    selectedTaskType.getId(),
                    getRelatedTo(), relatableId, getDuration());
        else
            presenter.addTask(getName(), getDescription(), getDueDate(),
                    selectedUser.getId(), getStatus(), getCalendarDate(),
                    selectedTaskType.getId(),
                    getRelatedTo(), relatableId, getDuration());
    }

    @Override
    public void onTaskEdited(Task task) {
        Toast.makeText(getApplicationContext(), R.string.task_edited, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void displayNameInvalid() {
        etName.setError(getString(R.string.name_not_valid));
    }

    @Override
    public void displayStatusInvalid() {
        etStatus.setError(getString(R.string.status_not_valid));
    }

    @Override
    public void displayTaskTypeInvalid() {
        etTaskType.setError(getString(R.string.task_type_not_valid));
    }

    @Override
    public void onTaskNotAdded() {
        Toast.makeText(getApplicationContext(), R.string.task_not_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTaskNotEdited() {
        Toast.makeText(getApplicationContext(), R.string.task_not_edited, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayAssignedToInvalid() {
        etAssignedTo.setError(getString(R.string.assigned_to_not_valid));
    }

    @Override
    public void displayDueDateInvalid() {
        etDueDate.setError(getString(R.string.due_date_not_valid));
    }


    @OnClick(R.id.activityAddTaskAssignedTo)
    void onAssignToClick() {
        // Does nothing until the presenter has delivered a non-empty names array.
        if (userNames != null && userNames.length > 0) {
            UsersDialog usersDialog = new UsersDialog();
            usersDialog.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putStringArray("user_names", userNames);
            usersDialog.setArguments(bundle);
            usersDialog.show(getSupportFragmentManager(), "usersDialog");
        }
    }

    @OnClick(R.id.activityAddTaskEtStatus)
    void onStatusClick() {
        StatusDialog statusDialog = new StatusDialog();
        // Status choices come from the task_status_list array resource rather than from the
        // presenter.
        statusDialog.setItems(getResources().getStringArray(R.array.task_status_list));
        statusDialog.show(getSupportFragmentManager(), "status");
    }

    @OnClick(R.id.activityAddTaskEtTaskType)
    void onTaskTypeClick() {
        // Like the users dialog, it opens only once task type names have loaded and are non-empty.
        if (taskTypesNames != null && taskTypesNames.length > 0) {
            TaskTypeDialog taskTypeDialog = new TaskTypeDialog();
            Bundle bundle = new Bundle();
            bundle.putStringArray("type_names", taskTypesNames);
            taskTypeDialog.setArguments(bundle);
            taskTypeDialog.show(getSupportFragmentManager(), "taskTypes");
        }
    }

    @OnClick(R.id.activityAddTaskEtRelatableType)
    void onRelatedToClick() {
        TaskRelatedToDialog dialog = new TaskRelatedToDialog();
        Bundle bundle = new Bundle();
        dialog.setListener(this);
        // When no customer id is known, the dialog receives an empty bundle.
        if (customerId != null)
            bundle.putInt("customer_id", customerId);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "relatedTo");
    }

    @OnClick(R.id.activityAddTaskEtRelatableId)
    void onRelatableIdClick() {
        if (isEmpty(getRelatedTo())) {
            Toast.makeText(getApplicationContext(), getString(R.string.select_related_to_task), Toast.LENGTH_SHORT).show();
        } else {
            // Each related type opens its own picker with a request code that onActivityResult
            // uses to parse the reply: Customer 1, invoice 6, Work Order 7, Service Location 8,
            // payment 9. Any other type does nothing.
            if ("Customer".equalsIgnoreCase(getRelatedTo())) {
                Intent intent = new Intent(getApplicationContext(), CustomersActivity.class);
                intent.putExtra("select_customer", true);
                startActivityForResult(intent, 1);
            } else if ("invoice".equalsIgnoreCase(getRelatedTo())) {
                Intent intent = new Intent(getApplicationContext(), InvoicesActivity.class);
                intent.putExtra("select_invoice", true);
                startActivityForResult(intent, 6);
            } else if ("Work Order".equalsIgnoreCase(getRelatedTo())) {
                Intent intent = new Intent(getApplicationContext(), WorkOrdersActivity.class);
                intent.putExtra("select_work_order", true);
                startActivityForResult(intent, 7);
            } else if ("Service Location".equalsIgnoreCase(getRelatedTo())) {
                // Service locations can only be listed for a known customer; without one, the user
                // gets a toast and no picker opens.
                if (customerId != null) {
                    Intent intent = new Intent(getApplicationContext(), ServiceLocationsActivity.class);
                    intent.putExtra("select_service_location", true);
                    if (customerId != null)
                        intent.putExtra("customer_id", customerId);
                    startActivityForResult(intent, 8);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.service_locations_unknown_customer), Toast.LENGTH_SHORT).show();
                }
            } else if ("payment".equalsIgnoreCase(getRelatedTo())) {
                Intent intent = new Intent(getApplicationContext(), PaymentsActivity.class);
                intent.putExtra("select_payment", true);
                startActivityForResult(intent, 9);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null reply is used without checking resultCode; a null reply, as from a
        // cancelled picker, leaves relatableId as it was.
        if (data != null) {
            // Clears the error that validateTask sets when a related type had no record picked.
            etRelatableId.setError(null);
            if (1 == requestCode) {
                CustomerDetails selectedCustomer = new Gson().fromJson(data.getStringExtra("CUSTOMER"), CustomerDetails.class);
                displayCustomerName(selectedCustomer);
                relatableId = selectedCustomer.getId();
            } else if (6 == requestCode) {
                Invoice invoice = new Gson().fromJson(data.getStringExtra("invoice"), Invoice.class);
                // The field shows the invoice number, but relatableId stores the invoice's
                // internal id.
                etRelatableId.setText(String.valueOf(invoice.getInvoiceNumber()));
                relatableId = invoice.getId();

            } else if (7 == requestCode) {
                WorkOrder workOrder = new Gson().fromJson(data.getStringExtra("Work Order"), WorkOrder.class);
                // The field shows the report number, but relatableId stores the work order's id.
                etRelatableId.setText(String.valueOf(workOrder.getReportNumber()));
                relatableId = workOrder.getId();
            } else if (8 == requestCode) {
                ServiceLocation serviceLocation = new Gson().fromJson(data.getStringExtra("Service Location"), ServiceLocation.class);
                // Service locations and payments show their id itself, since the text and
                // relatableId are the same value.
                etRelatableId.setText(String.valueOf(serviceLocation.getId()));
                relatableId = serviceLocation.getId();
            } else if (9 == requestCode) {
                Payment payment = new Gson().fromJson(data.getStringExtra("payment"), Payment.class);
                etRelatableId.setText(String.valueOf(payment.getId()));
                relatableId = payment.getId();
            }
        }
    }

    private void displayCustomerName(CustomerDetails selectedCustomer) {
        // Uses the customer's name when one is set, otherwise the first and last names joined.
        if (!isEmpty(selectedCustomer.getName())) {
            etRelatableId.setText(selectedCustomer.getName());
        } else {
            etRelatableId.setText(Utils.joinFirstAndLastName(selectedCustomer.getFirstName(), selectedCustomer.getLastName()));
        }
    }

    @OnClick(R.id.activityAddTaskEtDueDate)
    void onDueDateClick() {
        showDatePicker(R.id.activityAddTaskEtDueDate);
    }

    @OnClick(R.id.activityAddTaskEtCalendarDate)
    void onCalendarDateClick() {
        showDatePicker(R.id.activityAddTaskEtCalendarDate);
    }

    @OnClick(R.id.activityAddTaskEtCalendarTime)
    void onTimeClick() {
        showTimePicker();
    }

    private void showDatePicker(final int selectedView) {
        // Both date pickers open on today's date, not on the date already stored in the field.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, (view, year, monthOfYear, dayOfMonth) -> {
            // This scratch calendar only formats the field text; the stored calendars are updated
            // on their own below.
            final Calendar calendar = Calendar.getInstance();
            calendar.set(year, monthOfYear, dayOfMonth);
            switch (selectedView) {
                case R.id.activityAddTaskEtCalendarDate:
                    // Keeps the time already in calendarSelected, so picking a time of 14:30 and
                    // then a new date still saves 14:30 on that date.
                    calendarSelected.set(year, monthOfYear, dayOfMonth, calendarSelected.get(Calendar.HOUR_OF_DAY), calendarSelected.get(Calendar.MINUTE));
                    etCalendarDate.setText(formatSimpleDate(calendar.getTimeInMillis()));
                    break;
                case R.id.activityAddTaskEtDueDate:
                    // Same as above for the due date, keeping whatever hour and minute
                    // calendarDueDate already has.
                    calendarDueDate.set(year, monthOfYear, dayOfMonth, calendarDueDate.get(Calendar.HOUR_OF_DAY), calendarDueDate.get(Calendar.MINUTE));
                    etDueDate.setText(formatSimpleDate(calendar.getTimeInMillis()));
                    etDueDate.setError(null);
                    break;
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The dialog itself is passed as the click listener for both buttons, so only the labels
        // change and it still handles its own set and cancel.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel), datePickerDialog);
        datePickerDialog.show();
    }

    private void showTimePicker() {
        final Calendar c = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this, (view, hourOfDay, minute) -> {
            // Keeps calendarSelected's year, month and day and replaces only the hour and minute.
            calendarSelected.set(calendarSelected.get(Calendar.YEAR), calendarSelected.get(Calendar.MONTH), calendarSelected.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
            etCalendarTime.setText(convertTimePickerTimeToUserTime(calendarSelected));
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    private String getName() {
        return etName.getText().toString();
    }

    private String getDescription() {
        return etDescription.getText().toString();
    }

    private String getStatus() {
        return etStatus.getText().toString();
    }

    private String getDueDate() {
        // Whether a due date is saved depends on the text field being non-empty; the value itself
        // always comes from calendarDueDate.
        if (isEmpty(etDueDate.getText().toString()))
            return null;
        return convertMillisIntoIso8601DateTime(calendarDueDate.getTimeInMillis());
    }

    private String getCalendarDate() {
        // Same rule as getDueDate, using calendarSelected, which holds both the date and the time.
        if (isEmpty(etCalendarDate.getText().toString()))
            return null;
        return convertMillisIntoIso8601DateTime(calendarSelected.getTimeInMillis());
    }

    private String getRelatedTo() {
        return etRelatableType.getText().toString();
    }

    private int getDuration() {
        // Empty text gives 0; text that is not a valid integer makes Integer.parseInt throw
        // NumberFormatException.
        if (etDuration.getText().toString().equals(""))
            return 0;
        return Integer.parseInt(etDuration.getText().toString());
    }

    @Override
    public void onTaskStatusClicked(String taskStatus) {
        etStatus.setText(taskStatus);
        etStatus.setError(null);
    }

    @Override
    public void onTaskTypeClicked(String taskType, int selectedPosition) {
        // The picked position indexes taskTypes, so the list and taskTypesNames must be in the
        // same order.
        selectedTaskType = taskTypes.get(selectedPosition);
        etTaskType.setText(taskType);
        etTaskType.setError(null);
    }

    @Override
    public void onRelatedToClickListener(String relatedTo) {
        etRelatableType.setText(relatedTo);
        // A new related type makes any earlier picked record invalid, so the id and its text are
        // cleared and the user must pick again.
        relatableId = null;
        etRelatableId.setText("");
    }

    @Override
    public void onUserClicked(String userName, int selectedPosition) {
        etAssignedTo.setText(userName);
        selectedUser = users.get(selectedPosition);
        etAssignedTo.setError(null);
    }

    @Override
    public void onSaveAndExitConfirmed() {
        // Save-and-exit runs the normal validation path; the screen closes only when onTaskAdded
        // or onTaskEdited calls finish().
        validateTask();
    }
}
