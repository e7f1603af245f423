/*
 * Shows a dialog where a user moves a work order to a new date, start time, end time and
 * technician, or puts it into the work pool. The order arrives as JSON in the arguments and is
 * parsed in setArguments. onViewCreated displays it and asks the presenter for technicians, which
 * come back through the View callbacks here. Date and time pickers edit two Calendar fields that
 * hold the chosen schedule until save. onSaveClick then checks those calendars, writes them into
 * the order and passes it to the presenter. Success notifies the listener and closes the dialog;
 * failure shows a toast and leaves it open.
 */
package com.melvizo.fieldworkhq.workorders.details;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.contacts.CustomSwitchCompatView;
import com.melvizo.fieldworkhq.core.BaseDialog;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.presentation.workorders.preview.RescheduleWorkOrderPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.Period;
import org.joda.time.PeriodType;

public class RescheduleWorkOrderDialog extends BaseDialog implements RescheduleWorkOrderPresenter.View, UsersDialog.UsersListener {

    @Inject
    RescheduleWorkOrderPresenter presenter;

    @BindView(R.id.dialogRescheduleEtDate)
    TextInputEditText etDate;

    @BindView(R.id.dialogRescheduleTilStartTime)
    TextInputLayout tilStartTime;

    @BindView(R.id.dialogRescheduleEtStartTime)
    TextInputEditText etStartTime;

    @BindView(R.id.dialogRescheduleTilEndTime)
    TextInputLayout tilEndTime;

    @BindView(R.id.dialogRescheduleEtEndTime)
    TextInputEditText etEndTime;

    @BindView(R.id.dialogRescheduleEtTechnician)
    TextInputEditText etTechnician;

    @BindView(R.id.dialogRescheduleCheckViewAddToWorkPool)
    CustomSwitchCompatView cvAddToWorkPool;

    @BindView(R.id.dialogReschedulePb)
    ProgressBar progressBar;

    @BindView(R.id.dialogRescheduleBtnSave)
    Button btnSave;

    /**
     * Start date and time being edited. Once the date picker is used, its date is also the end's
     * date. Both calendars default to the moment the view was created.
     */
    private Calendar calendarStartDateAndTime;
    /**
     * End time. The end time picker sets only its hour and minute; its date comes from the parsed
     * endsAt or from the date picker.
     */
    private Calendar calendarEndsTime;

    private WorkOrder workOrder;

    /**
     * Full technician list from the presenter. onUserClicked indexes it by the position picked in
     * the names array, so the list and the array must be in the same order.
     */
    private List<ServiceTechnician> serviceTechnicians;
    private String[] serviceTechniciansNames;
    /**
     * Set only once the technician object is known, from the loaded list or the picker. Its id can
     * be known earlier, from the order itself.
     */
    private ServiceTechnician selectedServiceTechnician;
    /**
     * Save is refused while this is null.
     */
    private Integer selectedServiceTechnicianId;

    private RescheduleWorkOrderListener listener;

    /**
     * Optional. Without a listener, a successful reschedule just closes the dialog.
     */
    public void setListener(RescheduleWorkOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection fills presenter, so it has to run before any presenter call.
        injector().inject(this);
        presenter.setView(this);

        // Both calendars start at the current moment and are overwritten only where the order has
        // a starts or ends value.
        calendarStartDateAndTime = Calendar.getInstance();
        calendarEndsTime = Calendar.getInstance();

        // Work pool orders have no fixed start and end time
        cvAddToWorkPool.getSwitch().setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                tilStartTime.setVisibility(View.GONE);
                tilEndTime.setVisibility(View.GONE);
            } else {
                tilStartTime.setVisibility(View.VISIBLE);
                tilEndTime.setVisibility(View.VISIBLE);
            }
        });

        // Needs workOrder from setArguments. The switch listener above is already registered when
        // this sets the initial work pool state.
        displayDataForReschedule();
        // The technician names and list come back through onServiceTechnicianNames and
        // onServiceTechnicianLoaded below.
        presenter.getServiceTechnicians();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    private void displayDataForReschedule() {
        if (!Utils.isEmpty(workOrder.getStartsAt())) {
            displayStartsDateAndTime(workOrder.getStartsAt());
        }
        if (!Utils.isEmpty(workOrder.getEndsAt())) {
            displayEndsTime(workOrder.getEndsAt());
        }
        // Specific orders have a fixed slot, so the switch is off; any other order opens with the
        // switch on, in the work pool.
        if (workOrder.isSpecific()) {
            cvAddToWorkPool.setChecked(false);
        } else {
            cvAddToWorkPool.setChecked(true);
        }
        // Order matters here. The id from serviceRouteIds is read first, then replaced by the
        // first service route's id when routes are present.
        loadSelectedServiceTechnicianFromCalendar();
        loadSelectedServiceTechnicianWithIdAndName();
    }

    private boolean isAddedToWorkPool() {
        return cvAddToWorkPool.isChecked();
    }

    private void loadSelectedServiceTechnicianFromCalendar() {
        if (workOrder.getServiceRouteIds() != null && !workOrder.getServiceRouteIds().isEmpty()) {
            selectedServiceTechnicianId = workOrder.getServiceRouteIds().get(0);
        }
    }

    private void loadSelectedServiceTechnicianWithIdAndName() {
        if (workOrder.getServiceRoutes() != null && !workOrder.getServiceRoutes().isEmpty()) {
            ServiceTechnician serviceTechnician = workOrder.getServiceRoutes().get(0);
            selectedServiceTechnicianId = serviceTechnician.getId();
            if (!Utils.isEmpty(serviceTechnician.getName())) {
                etTechnician.setText(serviceTechnician.getName());
            } else if (serviceTechnician.getUser() != null) {
                // Falls back to the linked user's first and last name when the technician has no
                // name.
                etTechnician.setText(serviceTechnician.getUser().getFirstName() + " " + serviceTechnician.getUser().getLastName());
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Parses the order JSON stored under "Work Order" as soon as arguments are set, before
        // onViewCreated reads it. Without that key, workOrder keeps its previous value.
        if (getArguments() != null && getArguments().containsKey("Work Order")) {
            workOrder = new Gson().fromJson(getArguments().getString("Work Order"), WorkOrder.class);
        }
    }

    @OnClick(R.id.dialogRescheduleEtDate)
    void onDateClick() {
        showDatePicker();
    }

    @OnClick(R.id.dialogRescheduleEtStartTime)
    void onStartTimeClick() {
        showTimePicker(R.id.dialogRescheduleEtStartTime);
    }

    @OnClick(R.id.dialogRescheduleEtEndTime)
    void onEndTimeClick() {
        showTimePicker(R.id.dialogRescheduleEtEndTime);
    }

    @OnClick(R.id.dialogRescheduleEtTechnician)
    protected void onServiceTechnicianClick() {
        // The picker opens only after the presenter has delivered a non-empty names array; earlier
        // taps do nothing.
        if (getFragmentManager() != null && serviceTechniciansNames != null && serviceTechniciansNames.length > 0) {
            UsersDialog usersDialog = new UsersDialog();
            usersDialog.setListener(this);

            Bundle bundle = new Bundle();
            bundle.putStringArray("user_names", serviceTechniciansNames);
            usersDialog.setArguments(bundle);

            // Shown through the child fragment manager, so this dialog hosts the picker.
            usersDialog.show(getChildFragmentManager(), "usersDialog");
        }
    }

    @OnClick(R.id.dialogRescheduleBtnCancel)
    void onCancelClick() {
        // Allowing state loss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.dialogRescheduleBtnSave)
    void onSaveClick() {
        // Unless the order goes to the work pool, end must be strictly later than start. Equal
        // times are then rejected with the end-time error.
        if (isAddedToWorkPool() || calendarEndsTime.after(calendarStartDateAndTime)) {
            // Clears any error left from an earlier failed save.
            etEndTime.setError(null);
            if (isAddedToWorkPool() || calendarStartDateAndTime.before(calendarEndsTime)) {
                etStartTime.setError(null);
                if (selectedServiceTechnicianId == null) {
                    // With no technician, the order is left unchanged and nothing is sent.
                    etTechnician.setError(getString(R.string.can_not_be_empty));
                } else {
                    // The recorded started-at time is cleared before the new schedule is written.
                    workOrder.setStartedAtTime(null);
                    workOrder.setStartsAt(getStartsAt());
                    workOrder.setStartsAtDate(getStartsAtDate());
                    // Taken from the start time field's text, so it keeps the displayed user
                    // format instead of being derived from the calendar.
                    workOrder.setStartsAtTime(getStartsAtTime());
                    workOrder.setEndsAt(getEndsAt());
                    workOrder.setDuration(getDurationInMinutes());
                    // Replaces any previous routes with exactly the one selected technician, once
                    // the technician itself is known.
                    workOrder.setServiceRouteIds(Collections.singletonList(selectedServiceTechnicianId));
                    if (selectedServiceTechnician != null) {
                        workOrder.setServiceRoutes(Collections.singletonList(selectedServiceTechnician));
                    }
                    // The work pool flag is passed separately. Times are written even for work
                    // pool orders, from whatever the calendars hold.
                    presenter.rescheduleWorkOrder(workOrder, isAddedToWorkPool());
                }
            } else {
                etStartTime.setError(getString(R.string.start_time_error));
            }
        } else {
            etEndTime.setError(getString(R.string.ends_time_error));
        }
    }

    private int getDurationInMinutes() {
        // Example: start 09:15 and end 11:45 on the same day give a period of 150 minutes.
        Period period = new Period(calendarStartDateAndTime.getTimeInMillis(), calendarEndsTime.getTimeInMillis(), PeriodType.minutes());
        // With a minutes-only period type, the whole span lands in the minutes field. An end
        // before the start, which save allows only for work pool orders, gives a negative count.
        int minutes = period.getMinutes();
        int hours = period.getHours();
        if (hours > 0) {
            return minutes + hours * 60;
        }
        return minutes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reschdule_work_order;
    }

    @Override
    public void showRefreshing() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, and an invisible button takes no
        // clicks while the request runs.
        btnSave.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideRefreshing() {
        progressBar.setVisibility(View.GONE);
        btnSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceTechnicianNames(String[] names) {
        this.serviceTechniciansNames = names;
    }

    @Override
    public void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians) {
        this.serviceTechnicians = serviceTechnicians;

        // Only technicians with a linked user are matched against the preselected id. A match
        // fills in selectedServiceTechnician, so save can also store the full route, and it
        // replaces the field text with that technician's name.
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            if (serviceTechnician.getUser() != null) {
                if (selectedServiceTechnicianId != null && selectedServiceTechnicianId.equals(serviceTechnician.getId())) {
                    selectedServiceTechnician = serviceTechnician;
                    etTechnician.setText(serviceTechnician.getName());
                }
            }
        }
    }

    @Override
    public void displayWorkOrderEdited() {
        if (listener != null) {
            // The listener is told before the dialog dismisses itself.
            listener.onWorkOrderRescheduleSuccess();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void displayWorkOrderNotEdited() {
        // The dialog stays open so the user can try again. The toast is skipped when the dialog is
        // no longer attached.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.wo_reschedule_error, Toast.LENGTH_SHORT).show();
        }
    }

    public interface RescheduleWorkOrderListener {
        void onWorkOrderRescheduleSuccess();
    }

    @Override
    public void onUserClicked(String name, int pos) {
        // pos is the index in the names array and is used directly on the technician list, so this
        // relies on onServiceTechnicianLoaded having already run.
        selectedServiceTechnician = serviceTechnicians.get(pos);
        selectedServiceTechnicianId = selectedServiceTechnician.getId();
        etTechnician.setText(name);
    }

    private void displayEndsTime(String endsAt) {
        // The calendar keeps the full parsed instant, but the field shows only the time; the date
        // field reflects the start.
        Calendar calendar = DateTimeUtils.convertDateTimeToCalendar(endsAt);
        calendarEndsTime.setTimeInMillis(calendar.getTimeInMillis());
        etEndTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(endsAt));
    }

    private void displayStartsDateAndTime(String startsAt) {
        Calendar calendar = DateTimeUtils.convertDateTimeToCalendar(startsAt);
        etDate.setText(DateTimeUtils.convertIso8601DateTimeToUserDate(startsAt));
        calendarStartDateAndTime.setTimeInMillis(calendar.getTimeInMillis());
        etStartTime.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(startsAt));
    }

    private void showDatePicker() {
        // The picker opens on today's date, not on the current start date.
        final Calendar now = Calendar.getInstance();
        if (getContext() != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    (view, year, month, dayOfMonth) -> {
                        Calendar selectedDate = Calendar.getInstance();
                        // Both calendars move to the chosen day and keep their own hour and
                        // minute. For example, choosing 5 March while 09:15 and 11:45 are set
                        // gives 5 March 09:15 to 5 March 11:45. The month is zero-based, as the
                        // picker passes it.
                        calendarStartDateAndTime.set(year, month, dayOfMonth, calendarStartDateAndTime.get(Calendar.HOUR_OF_DAY), calendarStartDateAndTime.get(Calendar.MINUTE));
                        calendarEndsTime.set(year, month, dayOfMonth, calendarEndsTime.get(Calendar.HOUR_OF_DAY), calendarEndsTime.get(Calendar.MINUTE));
                        // selectedDate only formats the date text; its time of day is the moment
                        // of selection.
                        selectedDate.set(year, month, dayOfMonth);
                        etDate.setText(DateTimeUtils.formatSimpleDate(selectedDate.getTimeInMillis()));
                        etDate.setError(null);
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

            // The picker dialog is its own click listener, so OK delivers the date to the callback
            // above and Cancel closes it without calling that callback.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok), datePickerDialog);
            datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), datePickerDialog);

            datePickerDialog.show();
        }
    }


    private void showTimePicker(final int selectedView) {
        if (getContext() != null) {
            final Calendar now = Calendar.getInstance();
            TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                    (timePicker, hour, minute) -> {
                        // selectedView chooses which calendar takes the new hour and minute; that
                        // calendar's date part is kept.
                        switch (selectedView) {
                            case R.id.dialogRescheduleEtStartTime:
                                calendarStartDateAndTime.set(calendarStartDateAndTime.get(Calendar.YEAR),
                                        calendarStartDateAndTime.get(Calendar.MONTH),
                                        calendarStartDateAndTime.get(Calendar.DAY_OF_MONTH),
                                        hour, minute);
                                etStartTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(calendarStartDateAndTime));
                                etStartTime.setError(null);
                                break;
                            case R.id.dialogRescheduleEtEndTime:
                                calendarEndsTime.set(calendarEndsTime.get(Calendar.YEAR),
                                        calendarEndsTime.get(Calendar.MONTH),
                                        calendarEndsTime.get(Calendar.DAY_OF_MONTH),
                                        hour, minute);
                                etEndTime.setText(DateTimeUtils.convertTimePickerTimeToUserTime(calendarEndsTime));
                                etEndTime.setError(null);
                                break;
                        }
                    },
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
    }

    private String getStartsAt() {
        // Full start instant as ISO 8601, including any date and time picker changes.
        return DateTimeUtils.convertMillisIntoIso8601DateTime(calendarStartDateAndTime.getTimeInMillis());
    }

    private String getStartsAtDate() {
        // Date-only form of the same start calendar.
        return DateTimeUtils.convertCalendarToUsaDateFormatLongWithSlash(calendarStartDateAndTime);
    }

    private String getStartsAtTime() {
        return etStartTime.getText().toString();
    }

    private String getEndsAt() {
        return DateTimeUtils.convertMillisIntoIso8601DateTime(calendarEndsTime.getTimeInMillis());
    }
}
