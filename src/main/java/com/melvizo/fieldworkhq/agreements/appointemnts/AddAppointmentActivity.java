/*
 * Lets the user create or edit one service appointment of an agreement, either the "Initial" or
 * the "Recurring" one, and hands the saved appointment back to the caller as JSON. onCreate reads
 * the intent extras and asks the injected presenter for the tax rate, the technicians and either
 * the existing appointment or the agreement type defaults; the presenter answers through the View
 * callbacks further down, which fill the form. Recurrence selections are kept in fields as 0-based
 * indices into string arrays. Line items are held twice: the adapter list is what the user sees,
 * while lineItemsForApi also keeps deleted items flagged for destruction. Saving goes through
 * presenter.validate, which either marks a field through a display...Invalid callback or calls
 * displayAppointmentValid; the add or edit then ends in displayAppointmentAdded or
 * displayAppointmentEdited, which finish with RESULT_OK.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.agreements.Agreement;
import com.melvizo.domain.agreements.appointments.AgreementAppointment;
import com.melvizo.domain.agreements.appointments.RepeatType;
import com.melvizo.domain.agreements.appointments.ServiceAppointment;
import com.melvizo.domain.agreements.type.AgreementTypeDetails;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.taxrates.TaxRate;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.SaveDialogCallback;
import com.melvizo.fieldworkhq.core.AbstractBaseActivity;
import com.melvizo.fieldworkhq.estimates.add.AddLineItemsActivity;
import com.melvizo.fieldworkhq.estimates.list.LineItemAdapter;
import com.melvizo.fieldworkhq.tasks.dialogs.UsersDialog;
import com.melvizo.fieldworkhq.utils.DecimalDigitsInputFilter;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.agreements.appointments.AddAppointmentPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * The implemented interfaces are how results reach the screen: the presenter calls the View
 * methods, the technician and repeat type dialogs call onUserClicked and onRepeatTypeClick, the
 * line item list calls onDeleteLineItem and onLineItemClick, and the base activity calls
 * onSaveAndExitConfirmed.
 */
public class AddAppointmentActivity extends AbstractBaseActivity
    implements AddAppointmentPresenter.View,
    UsersDialog.UsersListener,
    RepeatTypeDialog.RepeatTypeListener,
    LineItemAdapter.Listener,
    SaveDialogCallback {

  @Inject
  RolesManager rolesManager;
  @Inject
  Resources resources;
  @Inject
  AddAppointmentPresenter presenter;
  @BindView(R.id.activityAddAppointmentToolbar)
  Toolbar toolbar;
  @BindView(R.id.activityAddAppointmentSrl)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.activityAddAppointmentTvCustomerName)
  TextInputEditText etCustomerName;
  @BindView(R.id.activityAddAppointmentTvServiceLocation)
  TextInputEditText etServiceLocation;
  @BindView(R.id.activityAddAppointmentTvTechnician)
  TextInputEditText etTechnician;
  @BindView(R.id.activityAddAppointmentTvStartDate)
  TextInputEditText etStartDate;
  @BindView(R.id.activityAddAppointmentTvStartTime)
  TextInputEditText etStartTime;
  @BindView(R.id.activityAddAppointmentTvFrequency)
  TextInputEditText etFrequency;
  @BindView(R.id.activityAddAppointmentTvEvery)
  TextInputEditText etEvery;
  @BindView(R.id.activityAddAppointmentEtOnWeekDay)
  TextInputEditText etOnWeekDay;
  @BindView(R.id.activityAddAppointmentTvNotes)
  TextInputEditText etNotes;
  @BindView(R.id.activityAddAppointmentTvDuration)
  TextInputEditText etDuration;
  @BindView(R.id.activityAddAppointmentRvLineItems)
  RecyclerView rvLineItems;
  @BindView(R.id.activityAddAppointmentTvTotal)
  TextView tvTotal;
  @BindView(R.id.activityAddAppointmentTilMonthDays)
  TextInputLayout tilMonthDays;
  @BindView(R.id.activityAddAppointmentTvTax)
  TextView tvTaxTotal;
  @BindView(R.id.activityAddAppointmentTvDiscount)
  TextView tvDiscount;
  @BindView(R.id.activityAddAppointmentEtDiscount)
  EditText etDiscount;
  @BindView(R.id.activityAddAppointmentLlRecurringOnly)
  LinearLayout llRecurringOnly;
  @BindView(R.id.activityAddAppointmentCbOnlyWorkdays)
  CheckBox cbOnlyWorkdays;
  @BindView(R.id.activityAddAppointmentRg)
  RadioGroup rgSelect;
  @BindView(R.id.activityAddAppointmentRbDays)
  RadioButton rbDays;
  @BindView(R.id.activityAddAppointmentRbDates)
  RadioButton rbDates;
  @BindView(R.id.activityAddAppointmentRbEvery)
  RadioButton rbEvery;
  @BindView(R.id.activityAddAppointmentLlDayNumberSelect)
  TextInputLayout llDaySelect;
  @BindView(R.id.activityAddAppointmentEtDayNumberSelect)
  TextInputEditText etDaySelect;
  @BindView(R.id.activityAddAppointmentLlOnWeeklyDay)
  TextInputLayout llOnWeekDay;
  @BindView(R.id.activityAddAppointmentIvAddLineItems)
  ImageView ivAddLineItems;
  @BindView(R.id.activityAddAppointmentTilSeasonalMonths)
  TextInputLayout tilSeasonalMonths;
  @BindView(R.id.activityAddAppointmentEtSeasonalMonths)
  TextInputEditText etSeasonalMonths;
  @BindView(R.id.activityRecurringNsv)
  NestedScrollView nsvAppointment;
  @BindView(R.id.activityAddAppointmentEtEndsAfter)
  EditText etEndsAfter;
  @BindView(R.id.activityAddAppointmentTilEndsAfter)
  TextInputLayout tilEndsAfter;
  @BindView(R.id.activityAddAppointmentTilEndsAfterDate)
  TextInputLayout tilEndsAfterDate;
  @BindView(R.id.activityAddAppointmentEtEndsAfterDate)
  EditText etEndsAfterDate;
  @BindView(R.id.activityAddAppointmentTilEvery)
  TextInputLayout tilEvery;
  @BindView(R.id.activityAddAppointmentTilEveryDay)
  TextInputLayout tilEveryDay;
  @BindView(R.id.activityAddAppointmentTilEveryDayStartingDay)
  TextInputLayout tilStartingDay;
  @BindView(R.id.activityAddAppointmentEtEveryDay)
  EditText etEveryDay;
  @BindView(R.id.activityAddAppointmentEtEveryDayStartingDay)
  EditText etStartingDay;
  @BindView(R.id.activityAddAppointmentLlOnlyWorkdays)
  LinearLayout llOnlyWorkdays;
  @BindView(R.id.activityAddAppointmentEtMonthDays)
  TextInputEditText etMonthDays;
  @BindView(R.id.activityAddAppointmentTvTaxType)
  TextView tvTaxType;
  @BindView(R.id.activityAddAppointmentLlCustomer)
  LinearLayout llCustomer;
  @BindView(R.id.activityAddAppointmentTilEndsAfterFixedNumber)
  TextInputLayout tilEndsAfterFixedNumber;
  @BindView(R.id.activityAddAppointmentEtEndsAfterFixedNumber)
  TextInputEditText etEndsAfterFixedNumber;
  /**
   * Set in onCreateOptionsMenu; showRefreshing and hideRefreshing toggle it, so they rely on the
   * menu having been created first.
   */
  private MenuItem saveItem;
  /**
   * Read from the "type" extra and stays "" when the extra is missing. Compared against "Initial"
   * and "Recurring" to choose which agreement type defaults apply and under which key the result
   * is returned.
   */
  private String appointmentType;
  /**
   * Defaults to 0 when the "agreement_id" extra is absent; it is only passed on to
   * presenter.validate.
   */
  private int agreementId;
  /**
   * Start date and time together. The date picker replaces only the date and keeps hour and
   * minute, the time picker replaces only hour and minute, and getStartsAt turns it into ISO 8601
   * for the request.
   */
  private Calendar calendarStartsAt;
  /**
   * Created as "now" in setUpUi. The date picker sets its date and copies hour and minute from
   * calendarStartsAt, so the end date shares the start's time of day.
   */
  private Calendar calendarEndsAfterDate;
  /**
   * Stays null unless the "tax_rate_id" extra is present; forwarded unchanged to
   * presenter.validate.
   */
  private Integer taxRateId;
  /**
   * Technician id to preselect. It is matched against the list when onServiceTechnicianLoaded
   * runs, and every place that picks a technician also copies it into selectedServiceTechnicianId.
   */
  private Integer serviceTechnicianId;
  private LineItemAdapter lineItemsAdapter;
  private TaxRate selectedTaxRate;
  /**
   * Indices into R.array.weekdays. The inline note in setUpUi gives 0 as Sunday, and
   * displayOnWeekDay stores the server values without any offset.
   */
  private Integer[] selectedWeekDays;
  private List<ServiceTechnician> serviceTechnicians;
  /**
   * The technician id actually sent to presenter.validate.
   */
  private Integer selectedServiceTechnicianId;
  /**
   * Starts as {0} so that it matches the first day_numbers label, which setUpUi writes into
   * etDaySelect when adding.
   */
  private Integer[] selectedDayNumbers = {0};
  /**
   * 0-based month indices into R.array.months; createRepeatType adds 1 to each value before
   * building the request.
   */
  private Integer[] selectedSeasonalMonths;
  /**
   * 0-based indices into R.array.days_in_month. displayMonthDays subtracts 1 from the server
   * values, and createRepeatType passes the indices to the builder as they are.
   */
  private Integer[] selectDaysInMonth;
  private Integer serviceLocationId;
  private String[] serviceTechniciansNames;
  /**
   * Every line item ever loaded or added, in the same object instances the adapter holds, so that
   * indexInApiList can find them by reference. Deleted items stay here with their destroy flag
   * set, and edited items are swapped out for the new instance.
   */
  private final List<LineItem> lineItemsForApi = new ArrayList<>();
  /**
   * Only set by displayAppointment; handleSelectChange uses it in edit mode to refill the fields
   * of the mode the user switches to.
   */
  private ServiceAppointment serviceAppointment;
  /**
   * True only when the "is_edit" extra holds true. It decides the toolbar title, whether setUpUi
   * writes defaults and whether saving edits or adds.
   */
  private boolean isEdit = false;
  private Integer appointmentId;
  /**
   * Set in displayAppointmentDetails. The seasonal branch of handleFrequencyChange reads its
   * repeat months when editing and no agreement type template is present.
   */
  private AgreementAppointment agreementAppointment;
  /**
   * Only set by loadRecurringDetailsFromAgreementType and null otherwise; handleFrequencyChange
   * uses its recurrence template for seasonal months.
   */
  private AgreementTypeDetails agreementTypeDetails;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come before any use of presenter, rolesManager or resources below.
    injector().inject(this);
    presenter.setView(this);
    // Registers this activity for the base class save dialog, whose confirmation arrives in
    // onSaveAndExitConfirmed.
    setSaveDialogCallback(this);
    // Pull-to-refresh is used only as a busy indicator; showRefreshing enables it while a request
    // runs.
    swipeRefreshLayout.setEnabled(false);

    if (getIntent().getExtras() != null) {
      appointmentType = getIntent().getExtras().getString("type", "");
      agreementId = getIntent().getExtras().getInt("agreement_id", 0);
      // containsKey is checked because getInt would return 0 for a missing key; with the check,
      // taxRateId stays null when no tax rate was passed.
      if (getIntent().getExtras().containsKey("tax_rate_id")) {
        taxRateId = getIntent().getExtras().getInt("tax_rate_id");
        presenter.getTaxById(taxRateId);
      }
      if (getIntent().getExtras().containsKey("service_technician_id")) {
        // Both ids receive the same value, so the preset technician is selected even before the
        // technician list arrives.
        selectedServiceTechnicianId = serviceTechnicianId =
            getIntent().getExtras().getInt("service_technician_id");
      }
      // May set isEdit and start presenter requests, so it runs before setUpUi, which reads
      // isEdit.
      getAgreement();
    }
    // Requested on every path; the names feed the technician dialog and the list feeds
    // onUserClicked.
    presenter.getServiceTechnicians();
    // If an appointment was already shown synchronously during getAgreement, calendarStartsAt is
    // set and setUpUi keeps it because of its null check.
    setUpUi();

    // For daily, weekly and yearly the radio group is hidden by handleFrequencyChange, so a change
    // of the checked button only redraws the layout for the other frequencies.
    rgSelect.setOnCheckedChangeListener((radioGroup, i) -> {
      if (!getFrequency().equalsIgnoreCase(getString(R.string.daily))
          && !getFrequency().equalsIgnoreCase(getString(R.string.weekly))
          && !getFrequency().equalsIgnoreCase(getString(R.string.yearly))) {
        handleSelectChange(i);
      }
    });
  }

  /**
   * Shows the field set that belongs to the checked radio button and, when editing a loaded
   * appointment, refills those fields from it. An id that matches none of the three buttons, such
   * as -1 when nothing is checked, changes nothing.
   */
  private void handleSelectChange(int checkedId) {
    if (checkedId == R.id.activityAddAppointmentRbDays) {
      handleSelectedDays();
      if (isEdit && serviceAppointment != null) {
        displayDayNumbersOrdering(serviceAppointment);
        displayOnWeekDay(serviceAppointment);
      }
    } else if (checkedId == R.id.activityAddAppointmentRbDates) {
      handleSelectedDates();
      if (isEdit && serviceAppointment != null) {
        displayMonthDays(serviceAppointment);
      }
    } else if (checkedId == R.id.activityAddAppointmentRbEvery) {
      handleSelectedEvery();
      if (isEdit && serviceAppointment != null) {
        displayEveryDetails(serviceAppointment);
      }
    }
  }

  private void handleSelectedEvery() {
    // The "every X days" mode needs only the interval and the starting day; all day, weekday,
    // month and workday fields are hidden.
    hideViews(llDaySelect, llOnWeekDay, tilSeasonalMonths, tilMonthDays, llOnlyWorkdays,
        tilSeasonalMonths);
    showViews(tilStartingDay, tilEveryDay);
  }

  /**
   * Month-day mode: seasonal months stay visible only for the seasonal frequency, because only
   * that frequency limits the months.
   */
  private void handleSelectedDates() {
    showViews(tilMonthDays);
    if (getFrequency().equalsIgnoreCase(getString(R.string.seasonal))) {
      showViews(tilSeasonalMonths);
    } else {
      hideViews(tilSeasonalMonths);
    }
    hideViews(llDaySelect, llOnWeekDay, tilEveryDay, tilStartingDay, llOnlyWorkdays);
  }

  /**
   * Day-number mode pairs the day order field with the weekday field, e.g. a day number plus a
   * weekday; seasonal months again only for the seasonal frequency.
   */
  private void handleSelectedDays() {
    showViews(llDaySelect, llOnWeekDay);
    hideViews(tilMonthDays, tilEveryDay, tilStartingDay, llOnlyWorkdays);
    if (getFrequency().equalsIgnoreCase(getString(R.string.seasonal))) {
      showViews(tilSeasonalMonths);
    } else {
      hideViews(tilSeasonalMonths);
    }
  }

  /**
   * Chooses one of three start paths: edit an existing appointment, prefill from an agreement
   * being created, or show an empty form. In the first two paths the scroll view stays hidden
   * until data arrives.
   */
  private void getAgreement() {
    if (getIntent().getExtras() != null) {
      if (getIntent().getExtras().containsKey("is_edit")) {
        loadAppointmentForEdit();
      } else if (getIntent().getExtras().containsKey("is_agreement_add_process")) {
        displayCustomerForAddProcess(
            new Gson().fromJson(getIntent().getExtras().getString("agreement"),
                Agreement.class));
        if (getIntent().getExtras().containsKey("agreement_type_id")) {
          int agreementTypeId = getIntent().getExtras().getInt("agreement_type_id");
          presenter.getAgreementTypeDetails(agreementTypeId);
        }
      } else {
        nsvAppointment.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * isEdit comes from the boolean value, so an "is_edit" extra holding false still takes this path
   * but leaves the screen in add mode. With an agreement, the appointment is fetched by the
   * service id that matches appointmentType, and any other type fetches nothing; without one, the
   * "appointment" extra is parsed and shown directly.
   */
  private void loadAppointmentForEdit() {
    isEdit = getIntent().getExtras().getBoolean("is_edit", false);
    if (getIntent().getExtras().containsKey("agreement")) {
      Agreement agreement = new Gson().fromJson(getIntent().getExtras().getString("agreement"),
          Agreement.class);
      if ("Initial".equals(appointmentType)) {
        presenter.getAgreementsAppointments(agreement.getId(), agreement.getInitialServiceId());
      } else if ("Recurring".equals(appointmentType)) {
        presenter.getAgreementsAppointments(agreement.getId(), agreement.getRecurringServiceId());
      }
    } else {
      displayAppointmentDetails(new Gson().fromJson(
          getIntent().getExtras().getString("appointment"), AgreementAppointment.class));
    }
  }

  /**
   * Copies the customer and service location of the new agreement; serviceLocationId is later sent
   * to presenter.validate.
   */
  private void displayCustomerForAddProcess(Agreement agreement) {
    nsvAppointment.setVisibility(View.VISIBLE);
    etCustomerName.setText(agreement.getCustomerName());
    etServiceLocation.setText(agreement.getServiceLocationName());
    serviceLocationId = agreement.getServiceLocationId();
  }

  /**
   * Called by the presenter; it disables the editable inputs and hides the add line item button,
   * so no new line items can be opened from here.
   */
  @Override
  public void displayFormAsReadOnly() {
    etCustomerName.setEnabled(false);
    etServiceLocation.setEnabled(false);
    etTechnician.setEnabled(false);
    etStartDate.setEnabled(false);
    etStartTime.setEnabled(false);
    etFrequency.setEnabled(false);
    etEvery.setEnabled(false);
    etNotes.setEnabled(false);
    etDuration.setEnabled(false);
    etDiscount.setEnabled(false);
    ivAddLineItems.setVisibility(View.GONE);
  }

  /**
   * Fills the whole form from a loaded appointment. A missing appointment or service appointment
   * shows a toast and closes the screen, since there is nothing to edit.
   */
  private void displayAppointment(AgreementAppointment agreementAppointment) {
    if (agreementAppointment == null || agreementAppointment.getServiceAppointment() == null) {
      Toast.makeText(getApplicationContext(), R.string.can_not_load_appointment, Toast.LENGTH_SHORT)
          .show();
      finish();
    } else {
      nsvAppointment.setVisibility(View.VISIBLE);
      ServiceAppointment serviceAppointment = agreementAppointment.getServiceAppointment();
      // Kept so that handleSelectChange can refill fields when the user switches the select mode
      // later.
      this.serviceAppointment = serviceAppointment;
      this.appointmentId = serviceAppointment.getId();
      etCustomerName.setText(serviceAppointment.getCustomerName());
      etServiceLocation.setText(serviceAppointment.getServiceLocationName());
      if (!Utils.isEmpty(serviceAppointment.getDate())) {
        Calendar calendar = DateTimeUtils.convertDateTimeToCalendar(serviceAppointment.getDate());
        calendarStartsAt = calendar;
        etStartDate.setText(
            DateTimeUtils.convertIso8601DateTimeToUserDate(serviceAppointment.getDate()));
        etStartTime.setText(
            DateTimeUtils.convertIso8601DateTimeToUserTime(serviceAppointment.getDate()));
      }
      // For recurring appointments the frequency sets up the layout first; the blocks below then
      // fill the fields it made visible.
      if ("Recurring".equals(appointmentType)) {
        handleFrequencyChange(serviceAppointment.getRepeatType(), agreementTypeDetails);
        etEvery.setText(String.valueOf(serviceAppointment.getRepeatPeriod()));
      }
      // Each item goes through onLineItemLoaded, so it lands in both the adapter and
      // lineItemsForApi, the first one creating the adapter, and totals are recomputed once a tax
      // rate exists.
      for (LineItem lineItem : serviceAppointment.getLineItems()) {
        onLineItemLoaded(lineItem);
      }
      if (!Utils.isEmpty(serviceAppointment.getNotes())) {
        etNotes.setText(serviceAppointment.getNotes());
      }
      if (serviceAppointment.getDuration() != null) {
        etDuration.setText(String.valueOf(serviceAppointment.getDuration()));
      }
      this.serviceLocationId = serviceAppointment.getServiceLocationId();
      // Only the first service route is taken as the technician; any further routes are ignored.
      if (serviceAppointment.getServiceRoutes() != null && !serviceAppointment.getServiceRoutes()
          .isEmpty()) {
        selectedServiceTechnicianId = serviceAppointment.getServiceRoutes().get(0).getId();
        etTechnician.setText(serviceAppointment.getServiceRoutes().get(0).getName());
        serviceTechnicianId = selectedServiceTechnicianId;
      }
      if (!Utils.isEmpty(serviceAppointment.getDiscount())) {
        etDiscount.setText(serviceAppointment.getDiscount());
      }
      // These three frequencies have no day/date/every choice, so the radio group stays hidden and
      // only the workday checkbox or the weekday field is filled.
      if (serviceAppointment.getRepeatType().equalsIgnoreCase(getString(R.string.daily))
          || serviceAppointment.getRepeatType().equalsIgnoreCase(getString(R.string.yearly))
          || serviceAppointment.getRepeatType().equalsIgnoreCase(getString(R.string.weekly))) {
        hideViews(rgSelect);
        handleFrequencyChange(serviceAppointment.getRepeatType(), agreementTypeDetails);
        if (serviceAppointment.getRepeatType().equalsIgnoreCase(getString(R.string.daily))
            && serviceAppointment.getRepeatWorkdays() != null) {
          cbOnlyWorkdays.setChecked(serviceAppointment.getRepeatWorkdays());
          llOnlyWorkdays.setVisibility(View.VISIBLE);
        }
        if (serviceAppointment.getRepeatType().equalsIgnoreCase(getString(R.string.weekly))) {
          displayOnWeekDay(serviceAppointment);
        }
      } else {
        // The monthly type decides the radio button: "every" selects day numbers with weekdays,
        // "select" selects month dates, "every_x_days" selects the interval fields; any other
        // value hides the group.
        if ("every".equalsIgnoreCase(serviceAppointment.getRepeatMonthlyType())) {
          rgSelect.setVisibility(View.VISIBLE);
          rbDays.setChecked(true);
          handleSelectedDays();
          displayDayNumbersOrdering(serviceAppointment);
          displayOnWeekDay(serviceAppointment);
        } else if ("select".equalsIgnoreCase(serviceAppointment.getRepeatMonthlyType())) {
          rgSelect.setVisibility(View.VISIBLE);
          rbDates.setChecked(true);
          handleSelectedDates();
          displayMonthDays(serviceAppointment);
        } else if ("every_x_days".equalsIgnoreCase(serviceAppointment.getRepeatMonthlyType())) {
          rgSelect.setVisibility(View.VISIBLE);
          rbEvery.setChecked(true);
          handleSelectedEvery();
          displayEveryDetails(serviceAppointment);
        } else {
          hideViews(rgSelect);
        }
      }
      // "count" shows the fixed number of occurrences and "date" shows the end date; any other
      // ends type leaves these fields as they were.
      if (serviceAppointment.getEndsType().equalsIgnoreCase("count")) {
        etEndsAfter.setText(R.string.fixed);
        showViews(tilEndsAfterFixedNumber);
        etEndsAfterFixedNumber.setText(String.valueOf(serviceAppointment.getEndsAfter()));
        hideViews(tilEndsAfterDate);
      } else if (serviceAppointment.getEndsType().equalsIgnoreCase("date")) {
        etEndsAfter.setText(R.string.date);
        showViews(tilEndsAfterDate);
        etEndsAfterDate.setText(
            DateTimeUtils.convertIso8601DateToUserDate(serviceAppointment.getEndsOn()));
        hideViews(tilEndsAfterFixedNumber);
      }
    }
  }

  /**
   * Each value is written only when present, so a missing one leaves the field unchanged.
   */
  private void displayEveryDetails(ServiceAppointment serviceAppointment) {
    if (serviceAppointment.getEveryXDays() != null) {
      etEveryDay.setText(String.valueOf(serviceAppointment.getEveryXDays()));
    }
    if (serviceAppointment.getEveryXStartingDay() != null) {
      etStartingDay.setText(String.valueOf(serviceAppointment.getEveryXStartingDay()));
    }
  }

  /**
   * Server month days are 1-based strings and the dialog uses 0-based indices, so ["1", "15"]
   * becomes [0, 14] and shows the labels at days_in_month[0] and [14]. A parse failure on a
   * non-numeric value throws NumberFormatException.
   */
  private void displayMonthDays(ServiceAppointment serviceAppointment) {
    if (serviceAppointment.getRepeatMonthdays() != null && !serviceAppointment.getRepeatMonthdays()
        .isEmpty()) {
      List<Integer> number = new ArrayList<>();
      for (int i = 0; i < serviceAppointment.getRepeatMonthdays().size(); i++) {
        number.add(Integer.parseInt(serviceAppointment.getRepeatMonthdays().get(i)) - 1);
      }
      Integer[] selectDaysInMonths = new Integer[number.size()];
      number.toArray(selectDaysInMonths);
      this.selectDaysInMonth = selectDaysInMonths;
      displayResultOfMultiChoiceSelecting(etMonthDays, selectDaysInMonth,
          getResources().getStringArray(R.array.days_in_month));
    }
  }

  /**
   * Does nothing when the appointment has no weekday order, leaving the default selection in
   * place.
   */
  private void displayDayNumbersOrdering(ServiceAppointment serviceAppointment) {
    if (serviceAppointment.getRepeatWeekdayOrder() != null && serviceAppointment.getRepeatWeekdayOrder()
        .size() > 0) {
      loadDayNumbersOrdering(serviceAppointment);
      displayResultOfMultiChoiceSelecting(etDaySelect, selectedDayNumbers,
          getResources().getStringArray(R.array.day_numbers));
    }
  }

  /**
   * Converts server day order values to day_numbers indices: "1" becomes 0, "2" becomes 1, and
   * "-1" becomes index 4. The result replaces selectedDayNumbers, which later preselects the
   * dialog.
   */
  private void loadDayNumbersOrdering(ServiceAppointment repeatType) {
    List<Integer> number = new ArrayList<>();
    for (int i = 0; i < repeatType.getRepeatWeekdayOrder().size(); i++) {
      int day = Integer.parseInt(repeatType.getRepeatWeekdayOrder().get(i));
      day = (day == -1) ? 4 : day - 1;
      number.add(day);
    }
    llDaySelect.setVisibility(View.VISIBLE);
    Integer[] selectDaysInMonths = new Integer[number.size()];
    number.toArray(selectDaysInMonths);
    selectedDayNumbers = selectDaysInMonths;
  }

  /**
   * Weekly appointments carry their days in getRepeatWeekdays, the other frequencies in
   * getRepeatWeekday. The values are used directly as indices into R.array.weekdays, e.g. "1"
   * picks weekdays[1].
   */
  private void displayOnWeekDay(ServiceAppointment appointment) {
    List<String> weekdays;
    if (appointment.getRepeatType().equalsIgnoreCase(getString(R.string.weekly))) {
      weekdays = appointment.getRepeatWeekdays();
    } else {
      weekdays = appointment.getRepeatWeekday();
    }
    if (weekdays != null && weekdays.size() > 0) {
      List<Integer> number = new ArrayList<>();
      for (int i = 0; i < weekdays.size(); i++) {
        number.add(Integer.parseInt(weekdays.get(i)));
      }
      llOnWeekDay.setVisibility(View.VISIBLE);
      Integer[] selectDaysInMonths = new Integer[number.size()];
      number.toArray(selectDaysInMonths);
      selectedWeekDays = selectDaysInMonths;
      displayResultOfMultiChoiceSelecting(etOnWeekDay, selectedWeekDays,
          getResources().getStringArray(R.array.weekdays));
    }
  }

  /**
   * Rebuilds the field as a comma-separated list of labels, e.g. indices [1, 3] give "weekdays[1],
   * weekdays[3]". An empty array leaves the field empty, and every index must lie inside
   * stringArray.
   */
  private void displayResultOfMultiChoiceSelecting(TextInputEditText editText,
      Integer[] selectedDays,
      String[] stringArray) {
    editText.setText("");
    for (int i = 0; i < selectedDays.length; i++) {
      String selectedExcludeDay = stringArray[selectedDays[i]];
      if (i == 0) {
        if (Utils.isEmpty(editText.getText().toString())) {
          editText.setText(selectedExcludeDay);
        } else {
          editText.setText(editText.getText().toString() + ", " + selectedExcludeDay);
        }
      } else {
        editText.setText(editText.getText().toString() + ", " + selectedExcludeDay);
      }
    }
  }

  /**
   * Sets up the static parts of the form. On the add path it also writes default texts; those are
   * skipped in edit mode so the loaded values are not overwritten.
   */
  private void setUpUi() {
    // The recurring-only section, with frequency, every, and ends after, is shown only for
    // "Recurring" appointments.
    llRecurringOnly.setVisibility("Recurring".equals(appointmentType)
        ? View.VISIBLE : View.GONE);
    setUpToolbar();
    rvLineItems.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    rvLineItems.setNestedScrollingEnabled(false);
    // Only created when still null, so a start time already taken from a loaded appointment
    // survives.
    if (calendarStartsAt == null) {
      calendarStartsAt = Calendar.getInstance();
    }
    calendarEndsAfterDate = Calendar.getInstance();
    llCustomer.setBackgroundColor(resources.getColor(R.color.gray_bg));
    etCustomerName.setEnabled(false);
    etServiceLocation.setEnabled(false);
    // Limits how many digits the discount field accepts, as configured by the
    // DecimalDigitsInputFilter arguments.
    etDiscount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
    if (!isEdit) {
      etStartDate.setText(DateTimeUtils.formatSimpleDate(calendarStartsAt.getTimeInMillis()));
      etStartTime.setText(DateTimeUtils.formatTimeToUsaFormat(calendarStartsAt.getTimeInMillis()));
      etEndsAfterDate.setText(
          DateTimeUtils.formatSimpleDate(calendarEndsAfterDate.getTimeInMillis()));
    }
    if (!isEdit) {
      // The first day_numbers label is shown, matching the {0} default of selectedDayNumbers.
      etDaySelect.setText(getResources().getStringArray(R.array.day_numbers)[0]);

      Calendar c = Calendar.getInstance();
      c.setFirstDayOfWeek(Calendar.SUNDAY);
      // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6. Only Saturday
      // (6) exceeds 5 and is replaced by 1, e.g. Saturday gives 7 - 1 = 6, then 1.
      int currentDay = c.get(Calendar.DAY_OF_WEEK) - 1;
      currentDay = currentDay > 5 ? 1 : currentDay; // 0 is sunday
      selectedWeekDays = new Integer[]{currentDay};
      etOnWeekDay.setText(getResources().getStringArray(R.array.weekdays)[currentDay]);
    }
    // The "ends after" field works as a drop-down: its popup lists R.array.ends_after_list and
    // each choice shows the matching detail field.
    PopupMenu popupMenu = new PopupMenu(getApplicationContext(), etEndsAfter);
    String[] endsAfterList = getResources().getStringArray(R.array.ends_after_list);
    for (String item : endsAfterList) {
      popupMenu.getMenu().add(item);
    }
    popupMenu.setOnMenuItemClickListener(item -> {
      String selectedItem = item.getTitle().toString();
      etEndsAfter.setText(selectedItem);
      // "never" hides both details, "fixed" shows the occurrence count and "date" shows the end
      // date; the match ignores case against the string resources.
      if (selectedItem.equalsIgnoreCase(getString(R.string.never))) {
        hideViews(tilEndsAfterDate, tilEndsAfterFixedNumber);
      } else if (selectedItem.equalsIgnoreCase(getString(R.string.fixed))) {
        hideViews(tilEndsAfterDate);
        showViews(tilEndsAfterFixedNumber);
      } else if (selectedItem.equalsIgnoreCase(getString(R.string.date))) {
        hideViews(tilEndsAfterFixedNumber);
        showViews(tilEndsAfterDate);
      }
      return true;
    });
    // Starts in "never" mode, matching the hidden detail fields.
    etEndsAfter.setText(getString(R.string.never));
    etEndsAfter.setOnClickListener(v -> {
      // Focus is cleared first so that the popup opens on the click instead of the field keeping
      // focus for typing.
      etEndsAfter.clearFocus();
      popupMenu.show();
    });
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    saveItem = menu.findItem(R.id.menu_save);
    // Read-only users never see the save action.
    if (presenter.isUserReadOnly()) {
      saveItem.setVisible(false);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every item is reported as handled by returning true, including ones this switch does not
    // know.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      case R.id.menu_save:
        validateAppointement();
        break;
      default:
        break;
    }
    return true;
  }

  /**
   * Without an adapter no line item was ever loaded, so the error is shown at once. Otherwise the
   * presenter validates all fields and answers through a display...Invalid callback or
   * displayAppointmentValid. lineItemsForApi is sent, so items deleted in the list still reach the
   * request with their destroy flag.
   */
  private void validateAppointement() {
    if (lineItemsAdapter != null) {
      presenter.validate(appointmentId, agreementId, lineItemsForApi, getStartsAt(),
          selectedServiceTechnicianId, getFrequency(), getEvery(),
          serviceLocationId, getDuration(), getNotes(), getDiscount(), getTaxAmount(),
          appointmentType, createRepeatType(), taxRateId);
    } else {
      displayLineItemsInvalid();
    }
  }

  /**
   * Gathers every recurrence selection regardless of the chosen frequency and passes it to
   * RepeatType.Builder.
   */
  private RepeatType createRepeatType() {
    Integer[] seasonalMonthsForApi = null;
    if (selectedSeasonalMonths != null) {
      List<Integer> seasonalMonths = new ArrayList<>();
      for (Integer month : selectedSeasonalMonths) {
        // The dialogs keep seasonal months as 0-based indices, and the payload wants 1-based
        // months, so index 0 becomes 1 and index 11 becomes 12. The converted values go to the
        // builder, and the field keeps the 0-based indices.
        seasonalMonths.add(month + 1);
      }
      seasonalMonthsForApi = seasonalMonths.toArray(new Integer[0]);
    }
    // Combines the ends-after label text, the ISO end date and the typed occurrence count.
    RepeatType.EndsAfter endsAfter =
        new RepeatType.EndsAfter(getEndsAfter(), getEndsAfterDate(), getEndsAfterFixedNumber());
    return new RepeatType.Builder()
        .withFrequency(getFrequency())
        .withAreOnlyWorkdays(areOnlyWorkdays())
        .withSelectType(getSelectType())
        .withDayNumbers(selectedDayNumbers)
        .withWeekDays(selectedWeekDays)
        .withSeasonalMonths(seasonalMonthsForApi)
        .withMonthDays(selectDaysInMonth)
        .withEveryXDays(getEveryXDays())
        .withEveryXStartingDays(getEveryXStartingDays())
        .withEndsAfter(endsAfter)
        .build();
  }

  private String getDiscount() {
    return etDiscount.getText().toString();
  }

  /**
   * The tax amount is taken from the text that displayTotalTaxAmount last wrote, not recomputed
   * here.
   */
  private String getTaxAmount() {
    return tvTaxTotal.getText().toString();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 is the only one this screen uses, for the line item editor. The result code
    // is not checked; any returned Intent is handled.
    if (data != null && requestCode == 0) {
      handleLineItemAddOrEdit(data);
    }
  }

  /**
   * The result carries the item as JSON under "line_item"; an "is_edit" key marks it as an edit of
   * an existing row rather than a new item.
   */
  private void handleLineItemAddOrEdit(Intent data) {
    LineItem lineItem = new Gson().fromJson(data.getStringExtra("line_item"), LineItem.class);
    if (data.getExtras().containsKey("is_edit")) {
      onLineItemEdited(data, lineItem);
    } else {
      onLineItemLoaded(lineItem);
    }
  }

  /**
   * The old row at "position" is removed and the new item is appended, so an edited item moves to
   * the end of the list. The old instance is also replaced in lineItemsForApi, found by reference
   * because both lists hold the same objects.
   */
  private void onLineItemEdited(Intent data, LineItem lineItem) {
    int position = data.getExtras().getInt("position");
    LineItem oldLineItem = lineItemsAdapter.getLineItems().remove(position);
    lineItemsAdapter.getLineItems().add(lineItem);
    lineItemsAdapter.notifyDataSetChanged();
    int apiIndex = indexInApiList(oldLineItem);
    if (apiIndex >= 0) {
      lineItemsForApi.remove(apiIndex);
    }
    lineItemsForApi.add(lineItem);
    calculateTotalPrice();
  }

  /**
   * Uses reference identity instead of equals, so two items with equal contents are still told
   * apart. Returns -1 when the instance is not in the list.
   */
  private int indexInApiList(LineItem lineItem) {
    for (int i = 0; i < lineItemsForApi.size(); i++) {
      if (lineItemsForApi.get(i) == lineItem) {
        return i;
      }
    }
    return -1;
  }

  /**
   * The first item creates the adapter and later ones are appended; either way the item joins
   * lineItemsForApi first.
   */
  private void onLineItemLoaded(LineItem lineItem) {
    lineItemsForApi.add(lineItem);
    if (lineItemsAdapter == null) {
      createAdapter(lineItem);
    } else {
      addDataToCurrentAdapter(lineItem);
    }
    calculateTotalPrice();
  }

  /**
   * Does nothing until a tax rate is loaded; onTaxRateLoaded performs the first calculation once
   * it arrives. The presenter answers through the displayTotal... callbacks.
   */
  private void calculateTotalPrice() {
    if (selectedTaxRate != null) {
      presenter.calculateTotal(lineItemsAdapter.getLineItems(),
          getTaxPercentage(selectedTaxRate.getTotalSalesTax()),
          getDiscountPercentage());
    }
  }

  /**
   * The adapter gets its own list that holds the same item instance as lineItemsForApi, which is
   * what indexInApiList depends on.
   */
  private void createAdapter(LineItem lineItem) {
    List<LineItem> lineItems = new ArrayList<>();
    lineItems.add(lineItem);
    lineItemsAdapter = new LineItemAdapter(lineItems, rolesManager);
    lineItemsAdapter.setListener(this);
    rvLineItems.setAdapter(lineItemsAdapter);
  }

  private void addDataToCurrentAdapter(LineItem lineItem) {
    lineItemsAdapter.getLineItems().add(lineItem);
    lineItemsAdapter.notifyDataSetChanged();
    calculateTotalPrice();
  }

  /**
   * An empty field counts as 0.0, so totals can be computed before a discount is typed.
   */
  private double getDiscountPercentage() {
    if (Utils.isEmpty(etDiscount.getText().toString())) {
      return 0.0;
    } else {
      return Double.parseDouble(etDiscount.getText().toString());
    }
  }

  /**
   * Recomputes the totals as the discount is typed. It needs non-empty text, an adapter and a
   * loaded tax rate. Text that does not parse is replaced by "0.0", which fires this listener
   * again with a value that parses.
   */
  @OnTextChanged(R.id.activityAddAppointmentEtDiscount)
  protected void onDiscountChange(CharSequence discount) {
    if (discount.length() > 0 && lineItemsAdapter != null && selectedTaxRate != null
        && lineItemsAdapter.getLineItems() != null) {
      try {
        double discountPercentage = Double.parseDouble(discount.toString());
        presenter.calculateTotal(lineItemsAdapter.getLineItems(),
            getTaxPercentage(selectedTaxRate.getTotalSalesTax()), discountPercentage);
      } catch (NumberFormatException exception) {
        etDiscount.setText("0.0");
      }
    }
  }

  /**
   * Opens the line item editor for a new item; "is_taxable" is passed only once the tax rate is
   * known. The result returns to onActivityResult with request code 0.
   */
  @OnClick(R.id.activityAddAppointmentIvAddLineItems)
  protected void onAddLineItemClick() {
    Intent intent = new Intent(getApplicationContext(), AddLineItemsActivity.class);
    if (selectedTaxRate != null) {
      intent.putExtra("is_taxable", selectedTaxRate.isServiceTaxable());
    }
    startActivityForResult(intent, 0);
  }

  /**
   * Start date and end date share one picker; the clicked view id tells it which field to update.
   */
  @OnClick(R.id.activityAddAppointmentTvStartDate)
  protected void onStartDateClick() {
    showDatePicker(R.id.activityAddAppointmentTvStartDate);
  }

  @OnClick(R.id.activityAddAppointmentTvStartTime)
  protected void onStartTimeClick() {
    showTimePicker();
  }

  @OnClick(R.id.activityAddAppointmentEtEndsAfterDate)
  protected void onEndsAfterDateClick() {
    showDatePicker(R.id.activityAddAppointmentEtEndsAfterDate);
  }

  /**
   * Opens only after onServiceTechnicianNames has delivered at least one name. The dialog reports
   * a position, which onUserClicked uses as an index into serviceTechnicians, so both must be in
   * the same order.
   */
  @OnClick(R.id.activityAddAppointmentTvTechnician)
  protected void onServiceTechnicianClick() {
    if (serviceTechniciansNames != null && serviceTechniciansNames.length > 0) {
      UsersDialog dialog = new UsersDialog();
      dialog.setListener(this);
      Bundle args = new Bundle();
      args.putStringArray("user_names", serviceTechniciansNames);
      dialog.setArguments(args);
      dialog.show(getSupportFragmentManager(), "usersDialog");
    }
  }

  /**
   * The chosen frequency comes back through onRepeatTypeClick.
   */
  @OnClick(R.id.activityAddAppointmentTvFrequency)
  void onFrequencyClick() {
    new RepeatTypeDialog().show(getSupportFragmentManager(), "remindMe");
  }

  /**
   * Each multi-choice dialog below starts with the current index array checked and, on confirm,
   * replaces that array with the chosen indices and rewrites the field from the chosen labels.
   * Choosing nothing leaves an empty array and an empty field.
   */
  @OnClick(R.id.activityAddAppointmentEtOnWeekDay)
  void onWeeklyDayClick() {
    new MaterialDialog.Builder(this)
        .items(R.array.weekdays)
        .title(R.string.select_weekdays)
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .cancelable(true)
        .itemsCallbackMultiChoice(selectedWeekDays, (dialog, which, text) -> {
          selectedWeekDays = which;
          displayResultOfMultiChoiceSelecting(etOnWeekDay, text);
          return true;
        }).show();
  }

  @OnClick(R.id.activityAddAppointmentEtDayNumberSelect)
  void onDayNumberSelect() {
    new MaterialDialog.Builder(this)
        .items(R.array.day_numbers)
        .title(R.string.select)
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .cancelable(true)
        .itemsCallbackMultiChoice(selectedDayNumbers, (dialog, which, text) -> {
          selectedDayNumbers = which;
          displayResultOfMultiChoiceSelecting(etDaySelect, text);
          return true;
        }).show();
  }

  @OnClick(R.id.activityAddAppointmentEtSeasonalMonths)
  void onSeasonalMonthsClick() {
    new MaterialDialog.Builder(this)
        .items(R.array.months)
        .title(R.string.select_months)
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .cancelable(true)
        .itemsCallbackMultiChoice(selectedSeasonalMonths, (dialog, which, text) -> {
          selectedSeasonalMonths = which;
          displayResultOfMultiChoiceSelecting(etSeasonalMonths, text);
          return true;
        }).show();
  }

  @OnClick(R.id.activityAddAppointmentEtMonthDays)
  void onMonthDaysClick() {
    new MaterialDialog.Builder(this)
        .items(R.array.days_in_month)
        .title(R.string.select)
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .cancelable(true)
        .itemsCallbackMultiChoice(selectDaysInMonth, (dialog, which, text) -> {
          selectDaysInMonth = which;
          displayResultOfMultiChoiceSelecting(etMonthDays, text);
          return true;
        }).show();
  }

  /**
   * Same joining as the index-based overload, but uses the labels the dialog returned, e.g.
   * ["Monday", "Friday"] gives "Monday, Friday".
   */
  private void displayResultOfMultiChoiceSelecting(TextInputEditText editText,
      CharSequence[] selectedDays) {
    editText.setText("");
    for (int i = 0; i < selectedDays.length; i++) {
      CharSequence selectedExcludeDay = selectedDays[i];
      if (i == 0) {
        if (Utils.isEmpty(editText.getText().toString())) {
          editText.setText(selectedExcludeDay);
        } else {
          editText.setText(editText.getText().toString() + ", " + selectedExcludeDay);
        }
      } else {
        editText.setText(editText.getText().toString() + ", " + selectedExcludeDay);
      }
    }
  }

  /**
   * The title depends on isEdit, so this must run after getAgreement has set it.
   */
  private void setUpToolbar() {
    toolbar.setTitle(getString(isEdit ? R.string.edit_appointment : R.string.add_appointment));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private String getDuration() {
    return etDuration.getText().toString();
  }

  private String getNotes() {
    return etNotes.getText().toString();
  }

  private String getEvery() {
    return etEvery.getText().toString();
  }

  /**
   * Serialized from calendarStartsAt, which holds both the picked date and the picked time.
   */
  private String getStartsAt() {
    return DateTimeUtils.convertMillisIntoIso8601DateTime(calendarStartsAt.getTimeInMillis());
  }

  private String getFrequency() {
    return etFrequency.getText().toString();
  }

  private String getEndsAfter() {
    return etEndsAfter.getText().toString();
  }

  /**
   * Always yields a date, even when "never" or "fixed" is chosen; the ends-after label tells which
   * value counts.
   */
  private String getEndsAfterDate() {
    return DateTimeUtils.convertMillisIntoIso8601DateTime(calendarEndsAfterDate.getTimeInMillis());
  }

  private boolean areOnlyWorkdays() {
    return cbOnlyWorkdays.isChecked();
  }

  /**
   * Maps the checked radio button to the label sent to the API; with nothing checked it falls back
   * to "Select Day(s)".
   */
  private String getSelectType() {
    if (rgSelect.getCheckedRadioButtonId() == R.id.activityAddAppointmentRbDays) {
      return "Select Day(s)";
    } else if (rgSelect.getCheckedRadioButtonId() == R.id.activityAddAppointmentRbDates) {
      return "Select Date(s)";
    } else if (rgSelect.getCheckedRadioButtonId() == R.id.activityAddAppointmentRbEvery) {
      return "Every";
    }
    return "Select Day(s)";
  }

  /**
   * Empty text gives null, meaning "not set"; text that is not an integer throws
   * NumberFormatException.
   */
  private Integer getEveryXDays() {
    if (Utils.isEmpty(etEveryDay.getText().toString())) {
      return null;
    }
    return Integer.parseInt(etEveryDay.getText().toString());
  }

  private Integer getEveryXStartingDays() {
    if (Utils.isEmpty(etStartingDay.getText().toString())) {
      return null;
    }
    return Integer.parseInt(etStartingDay.getText().toString());
  }

  /**
   * Returned as raw text; checking it is left to the presenter, which reports
   * displayFixedNumberOfOccurrencesInvalid.
   */
  private String getEndsAfterFixedNumber() {
    return etEndsAfterFixedNumber.getText().toString();
  }

  /**
   * The dialog opens on today's date, not on the date currently in the field.
   */
  private void showDatePicker(final int type) {
    Calendar now = Calendar.getInstance();
    DatePickerDialog datePickerDialog = new DatePickerDialog(this,
        (view, year, monthOfYear, dayOfMonth) -> {
          // d carries the picked date only to format the label; the stored calendar is set
          // separately so that it keeps its time of day.
          Calendar d = Calendar.getInstance();
          d.set(year, monthOfYear, dayOfMonth);
          if (type == R.id.activityAddAppointmentTvStartDate) {
            // Only the date changes; hour and minute are carried over so that a time picked
            // earlier is kept.
            calendarStartsAt.set(year, monthOfYear, dayOfMonth,
                calendarStartsAt.get(Calendar.HOUR_OF_DAY),
                calendarStartsAt.get(Calendar.MINUTE));
            etStartDate.setText(DateTimeUtils.formatSimpleDate(d.getTimeInMillis()));
            etStartDate.setError(null);
          } else if (type == R.id.activityAddAppointmentEtEndsAfterDate) {
            // The end date takes hour and minute from the start calendar, not from its own.
            calendarEndsAfterDate.set(year, monthOfYear, dayOfMonth,
                calendarStartsAt.get(Calendar.HOUR_OF_DAY),
                calendarStartsAt.get(Calendar.MINUTE));
            etEndsAfterDate.setText(DateTimeUtils.formatSimpleDate(d.getTimeInMillis()));
            etEndsAfterDate.setError(null);
          }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
        now.get(Calendar.DAY_OF_MONTH));
    // The dialog is its own listener for both buttons, so the picked date reaches the callback
    // only through the positive button.
    datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.ok),
        datePickerDialog);
    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
        datePickerDialog);
    datePickerDialog.show();
  }

  /**
   * Opens on the current time in 12-hour mode; the picked time replaces only hour and minute of
   * calendarStartsAt.
   */
  private void showTimePicker() {
    Calendar now = Calendar.getInstance();
    TimePickerDialog dpd = new TimePickerDialog(this, (view, hourOfDay, minute) -> {
      calendarStartsAt.set(calendarStartsAt.get(Calendar.YEAR),
          calendarStartsAt.get(Calendar.MONTH), calendarStartsAt.get(Calendar.DAY_OF_MONTH),
          hourOfDay, minute);
      etStartTime.setText(
          DateTimeUtils.convertTimePickerTimeToUserTime(calendarStartsAt));
      etStartTime.setError(null);
    }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
    dpd.show();
  }

  /**
   * The list is kept for onUserClicked, which maps dialog positions back to ids.
   */
  @Override
  public void onServiceTechnicianLoaded(List<ServiceTechnician> serviceTechnicians) {
    this.serviceTechnicians = serviceTechnicians;
    displayDefaultServiceTechnician(serviceTechnicians);
  }

  /**
   * Selects the preset technician by id using Integer equals; if none matches, the field stays as
   * it was.
   */
  private void displayDefaultServiceTechnician(List<ServiceTechnician> serviceTechnicians) {
    if (serviceTechnicianId != null) {
      for (ServiceTechnician serviceTechnician : serviceTechnicians) {
        if (serviceTechnician.getId().equals(serviceTechnicianId)) {
          etTechnician.setText(serviceTechnician.getName());
          selectedServiceTechnicianId = serviceTechnicianId;
        }
      }
    }
  }

  /**
   * The presenter hands back the validated appointment, and isEdit decides whether it is updated
   * or created.
   */
  @Override
  public void displayAppointmentValid(ServiceAppointment agreementAppointment) {
    if (isEdit) {
      presenter.editAppointment(agreementAppointment);
    } else {
      presenter.addAppointment(agreementAppointment);
    }
  }

  /**
   * Returns the saved appointment as JSON under a key equal to its type; every type other than
   * "Initial" goes under "Recurring".
   */
  @Override
  public void displayAppointmentEdited(ServiceAppointment agreementAppointment) {
    Toast.makeText(getApplicationContext(), R.string.appointment_edited, Toast.LENGTH_SHORT).show();
    Intent intent = new Intent();
    if ("Initial".equals(appointmentType)) {
      intent.putExtra("Initial", new Gson().toJson(agreementAppointment, ServiceAppointment.class));
    } else {
      intent.putExtra("Recurring", new Gson().toJson(agreementAppointment, ServiceAppointment.class));
    }
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void displayFrequencyInvalid() {
    etFrequency.setError(getString(R.string.frequency_not_valid));
  }

  @Override
  public void displayEveryInvalid() {
    etEvery.setError(getString(R.string.every_not_valid));
  }

  /**
   * Agreement type defaults go to the initial or recurring setup depending on appointmentType; any
   * other type ignores them.
   */
  @Override
  public void displayOtherAgreementTypeDetails(AgreementTypeDetails agreementTypeDetails) {
    if ("Initial".equalsIgnoreCase(appointmentType)) {
      loadInitialDetailsFromAgreementType(agreementTypeDetails);
    } else if ("Recurring".equalsIgnoreCase(appointmentType)) {
      loadRecurringDetailsFromAgreementType(agreementTypeDetails);
    }
  }

  @Override
  public void displayEndsAfterDateInvalid() {
    etEndsAfterDate.setError(getString(R.string.ends_after_date_invalid));
  }

  @Override
  public void displayFixedNumberOfOccurrencesInvalid() {
    etEndsAfterFixedNumber.setError(getString(R.string.ends_after_fixed_number_occurrences_invalid));
  }

  @Override
  public void displaySeasonalMonthsInvalid() {
    etSeasonalMonths.setError(getString(R.string.seasonal_months_invalid));
  }

  @Override
  public void displayMonthDaysInvalid() {
    etMonthDays.setError(getString(R.string.month_days_invalid));
  }

  @Override
  public void displayAppointmentError(String error) {
    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void displayDiscountInvalid() {
    Toast.makeText(getApplicationContext(), R.string.discount_not_valid,
        Toast.LENGTH_SHORT).show();
  }

  @Override
  public void displayWeekDaysInvalid() {
    etOnWeekDay.setError(getString(R.string.on_weekdays_invalid));
  }

  @Override
  public void displayDayNumbersInvalid() {
    etDaySelect.setError(getString(R.string.day_order_invalid));
  }

  /**
   * Stores the details so that handleFrequencyChange can use their recurrence template, sets
   * "every" to 1 and copies duration and technician before applying the frequency.
   */
  private void loadRecurringDetailsFromAgreementType(AgreementTypeDetails agreementTypeDetails) {
    this.agreementTypeDetails = agreementTypeDetails;
    etEvery.setText("1");
    etDuration.setText(String.valueOf(agreementTypeDetails.getRecurringDuration()));
    loadServiceTechnicianFromAgreementType(agreementTypeDetails.getRecurringTechnicians());
    handleRecurringFrequency(agreementTypeDetails);
  }

  /**
   * An empty frequency leaves the field untouched. "none" only writes the daily label without
   * calling handleFrequencyChange, so the visible fields are not rearranged.
   */
  private void handleRecurringFrequency(AgreementTypeDetails agreementTypeDetails) {
    if (Utils.isEmpty(agreementTypeDetails.getRecurringFrequency())) {
      return;
    }
    if (getString(R.string.none).equalsIgnoreCase(agreementTypeDetails.getRecurringFrequency())) {
      etFrequency.setText(R.string.daily);
    } else {
      handleFrequencyChange(
          ViewUtil.capitalizeFirstLetter(agreementTypeDetails.getRecurringFrequency()),
          agreementTypeDetails);
    }
  }

  /**
   * Called by RepeatTypeDialog with the picked frequency; the stored agreement type details,
   * possibly null, are passed along for seasonal months.
   */
  @Override
  public void onRepeatTypeClick(String frequency) {
    handleFrequencyChange(frequency, agreementTypeDetails);
  }

  /**
   * Writes the frequency label and shows the fields that frequency needs. Underscores become
   * hyphens first, so "bi_monthly" becomes "bi-monthly" before ViewUtil.capitalizeFirstLetter and
   * the case-insensitive comparisons with the string resources. A frequency matching no branch
   * only changes the label.
   */
  private void handleFrequencyChange(String frequency,
      AgreementTypeDetails agreementTypeDetails) {
    if (frequency.contains("_")) {
      frequency = frequency.replace("_", "-");
    }
    etFrequency.setText(ViewUtil.capitalizeFirstLetter(frequency));
    // Daily needs the interval and the workdays checkbox and nothing else.
    if (frequency.equalsIgnoreCase(getString(R.string.daily))) {
      showViews(tilEvery, llOnlyWorkdays);
      hideViews(llDaySelect, llOnWeekDay, tilSeasonalMonths, rgSelect, tilEveryDay, tilStartingDay,
          tilMonthDays);
    } else if (frequency.equalsIgnoreCase(getString(R.string.weekly))) {
      // Weekly needs the interval and the weekdays only.
      hideViews(llOnlyWorkdays, llDaySelect, tilSeasonalMonths, rgSelect);
      showViews(llOnWeekDay, tilEvery);
    } else if (frequency.equalsIgnoreCase(getString(R.string.monthly))
        || frequency.equalsIgnoreCase(getString(R.string.bi_monthly))
        || frequency.equalsIgnoreCase(getString(R.string.quarterly))
        || frequency.equalsIgnoreCase(getString(R.string.tri_annaully))
        || frequency.equalsIgnoreCase(getString(R.string.semi_annually))) {
      // The month-based frequencies use the day/date/every choice. In edit mode the radio button
      // already checked is kept; when adding, "days" is checked as the default. Only plain monthly
      // keeps the interval field.
      hideViews(llOnlyWorkdays, tilEvery, tilSeasonalMonths);
      showViews(llOnWeekDay, llDaySelect, rgSelect);
      if (isEdit) {
        handleSelectChange(rgSelect.getCheckedRadioButtonId());
      } else {
        rgSelect.check(R.id.activityAddAppointmentRbDays);
        handleSelectChange(rgSelect.getCheckedRadioButtonId());
      }
      if (frequency.equalsIgnoreCase(getString(R.string.monthly))) {
        showViews(tilEvery);
      }
    } else if (frequency.equalsIgnoreCase(getString(R.string.seasonal))) {
      // Seasonal shows the month choice along with the day selection and hides the interval.
      showViews(llOnWeekDay, llDaySelect, rgSelect, tilSeasonalMonths);
      hideViews(llOnlyWorkdays, tilEvery);

      // Template months are 1-based, so [3, 4] becomes the indices [2, 3]. Without a template, an
      // edit takes the months from the loaded appointment instead.
      if (agreementTypeDetails != null && agreementTypeDetails.getRecurrenceTemplate() != null) {
        List<Integer> seasonalMonths = new ArrayList<>();
        Integer[] integers =
            agreementTypeDetails.getRecurrenceTemplate().getRepeatMonths().toArray(new Integer[0]);
        for (Integer monthIdx : integers) {
          seasonalMonths.add(monthIdx - 1);
        }
        this.selectedSeasonalMonths = seasonalMonths.toArray(new Integer[0]);
      } else {
        if (isEdit) {
          List<String> seasonalMonths = agreementAppointment.getServiceAppointment().getRepeatMonths();
          List<Integer> integers = new ArrayList<>();
          for (String monthIdx : seasonalMonths) {
            integers.add(Integer.parseInt(monthIdx) - 1);
          }
          this.selectedSeasonalMonths = integers.toArray(new Integer[0]);
        }
      }
      // Falls back to the current month; Calendar.MONTH is already 0-based, so it indexes
      // R.array.months directly.
      if (selectedSeasonalMonths == null || selectedSeasonalMonths.length == 0) {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        this.selectedSeasonalMonths = new Integer[]{currentMonth};
        etSeasonalMonths.setText(getResources().getStringArray(R.array.months)[currentMonth]);
      } else {
        // Builds a comma-separated label, for example "March, April".
        etSeasonalMonths.setText("");
        for (Integer id : selectedSeasonalMonths) {
          String selectedExcludeDay = getResources().getStringArray(R.array.months)[id];
          String s = etSeasonalMonths.getText().toString();
          if (Utils.isEmpty(s)) {
            etSeasonalMonths.setText(selectedExcludeDay);
          } else {
            etSeasonalMonths.setText(s + ", " + selectedExcludeDay);
          }
        }
      }
    } else if (frequency.equalsIgnoreCase(getString(R.string.yearly))) {
      // Yearly needs only the interval; every other recurrence field is hidden.
      showViews(tilEvery);
      hideViews(llOnlyWorkdays, llDaySelect, llOnWeekDay, tilSeasonalMonths, rgSelect, tilEveryDay,
          tilStartingDay, tilMonthDays);
    }
  }

  /**
   * The first technician of the agreement type becomes the selection and any earlier error on the
   * field is cleared; an empty or null list keeps the current one.
   */
  private void loadServiceTechnicianFromAgreementType(List<ServiceTechnician> technicians) {
    if (technicians != null && !technicians.isEmpty()) {
      ServiceTechnician serviceTechnician = technicians.get(0);
      selectedServiceTechnicianId = serviceTechnician.getId();
      serviceTechnicianId = selectedServiceTechnicianId;
      etTechnician.setText(serviceTechnician.getName());
      etTechnician.setError(null);
    }
  }

  /**
   * Initial appointments take only duration and technician from the agreement type;
   * agreementTypeDetails is not stored on this path.
   */
  private void loadInitialDetailsFromAgreementType(AgreementTypeDetails agreementTypeDetails) {
    etDuration.setText(String.valueOf(agreementTypeDetails.getInitialDuration()));
    loadServiceTechnicianFromAgreementType(agreementTypeDetails.getInitialTechnicians());
  }

  @Override
  public void displayAppointmentNotEdited() {
    Toast.makeText(getApplicationContext(), R.string.appointment_not_edited, Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void displayAppointmentAdded(ServiceAppointment agreementAppointment) {
    Toast.makeText(getApplicationContext(), R.string.appointment_added, Toast.LENGTH_SHORT).show();
    Intent intent = new Intent();
    if ("Initial".equals(appointmentType)) {
      intent.putExtra("Initial", new Gson().toJson(agreementAppointment, ServiceAppointment.class));
    } else {
      intent.putExtra("Recurring", new Gson().toJson(agreementAppointment, ServiceAppointment.class));
    }
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void displayAppointmentNotAdded() {
    Toast.makeText(getApplicationContext(), R.string.appointment_not_added, Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void displayAppointmentDetails(AgreementAppointment agreementAppointment) {
    this.agreementAppointment = agreementAppointment;
    displayAppointment(agreementAppointment);
  }

  /**
   * Only the line items that match appointmentType are loaded, and nothing happens when that list
   * is null or empty.
   */
  @Override
  public void displayLineItemsFromAgreementType(AgreementTypeDetails agreementTypeDetails) {
    if (agreementTypeDetails.getInitialLineItems() != null && !agreementTypeDetails
        .getInitialLineItems().isEmpty() && "Initial".equalsIgnoreCase(appointmentType)) {
      loadLineItemFromAgreementType(agreementTypeDetails);
    } else if (agreementTypeDetails.getRecurringLineItems() != null && !agreementTypeDetails
        .getRecurringLineItems().isEmpty() && "Recurring".equalsIgnoreCase(appointmentType)) {
      loadLineItemFromAgreementType(agreementTypeDetails);
    }
  }

  /**
   * Shows the tax label and recomputes totals if line items are already present; later line item
   * changes recompute through calculateTotalPrice.
   */
  @Override
  public void onTaxRateLoaded(TaxRate taxRate) {
    selectedTaxRate = taxRate;
    tvTaxType.setText(getTaxTypeWithPercentage(taxRate));
    if (lineItemsAdapter != null) {
      presenter.calculateTotal(lineItemsAdapter.getLineItems(),
          getTaxPercentage(selectedTaxRate.getTotalSalesTax()), getDiscountPercentage());
    }
  }

  /**
   * Builds the tax label from the tax label resource, the name and the percentage, e.g. a name
   * "State" with "0.25" gives the label, " State 25.0" and the percent resource.
   */
  private String getTaxTypeWithPercentage(TaxRate taxRate) {
    return getString(R.string.tax_with_two_dots) + " " + taxRate.getName()
        + " " + getTaxPercentage(taxRate.getTotalSalesTax())
        + getString(R.string.percentage);
  }

  /**
   * The rate arrives as a fraction string, so "0.25" becomes 25.0. Text that does not parse throws
   * NumberFormatException.
   */
  private double getTaxPercentage(String totalSalesTax) {
    return Double.parseDouble(totalSalesTax) * 100.0;
  }

  @Override
  public void displayTotalPrice(String totalPrice) {
    tvTotal.setText(totalPrice);
  }

  @Override
  public void displayTotalTaxAmount(String totalTaxAmount) {
    tvTaxTotal.setText(totalTaxAmount);
  }

  @Override
  public void displayTotalDiscount(String discount) {
    tvDiscount.setText(discount);
  }

  @Override
  public void displayLineItemsInvalid() {
    Toast.makeText(getApplicationContext(), getString(R.string.line_item_not_valid),
        Toast.LENGTH_SHORT).show();
  }

  /**
   * The start is one value, so both the date and the time field are marked.
   */
  @Override
  public void displayStartsAtInvalid() {
    etStartDate.setError(getString(R.string.start_date_not_valid));
    etStartTime.setError(getString(R.string.start_time_not_valid));
  }

  @Override
  public void displayServiceTechnicianInvalid() {
    etTechnician.setError(getString(R.string.service_tech_not_valid));
  }

  @Override
  public void displayAgreementInvalid() {
    Toast.makeText(getApplicationContext(), R.string.agreement_id_problem, Toast.LENGTH_SHORT)
        .show();
  }

  @Override
  public void displayNotesFromAgreementType(AgreementTypeDetails agreementTypeDetails) {
    if ("Initial".equals(appointmentType)
        && !Utils.isEmpty(agreementTypeDetails.getInitialNotes())) {
      etNotes.setText(agreementTypeDetails.getInitialNotes());
    } else if ("Recurring".equals(appointmentType) && !Utils
        .isEmpty(agreementTypeDetails.getRecurringNotes())) {
      etNotes.setText(agreementTypeDetails.getRecurringNotes());
    }
  }

  /**
   * Ids are cleared so the copied items are sent as new line items of this appointment, and each
   * is marked taxable before it goes through onLineItemLoaded.
   */
  private void loadLineItemFromAgreementType(AgreementTypeDetails agreementTypeDetails) {
    if (agreementTypeDetails.getInitialLineItems() != null && !agreementTypeDetails
        .getInitialLineItems().isEmpty() && "Initial".equalsIgnoreCase(appointmentType)) {
      for (LineItem lineItem : agreementTypeDetails.getInitialLineItems()) {
        lineItem.setId(null);
        lineItem.setTaxable(true);
        onLineItemLoaded(lineItem);
      }
    } else if (agreementTypeDetails.getRecurringLineItems() != null && !agreementTypeDetails
        .getRecurringLineItems().isEmpty() && "Recurring".equalsIgnoreCase(appointmentType)) {
      for (LineItem lineItem : agreementTypeDetails.getRecurringLineItems()) {
        lineItem.setId(null);
        lineItem.setTaxable(true);
        onLineItemLoaded(lineItem);
      }
    }
  }

  /**
   * The names must arrive in the same order as the list from onServiceTechnicianLoaded, since
   * onUserClicked looks up the id by position.
   */
  @Override
  public void onServiceTechnicianNames(String[] namesArray) {
    serviceTechniciansNames = namesArray;
  }

  /**
   * Maps the dialog position back to a technician id and clears any earlier error on the field.
   */
  @Override
  public void onUserClicked(String user, int selectedPosition) {
    serviceTechnicianId = serviceTechnicians.get(selectedPosition).getId();
    selectedServiceTechnicianId = serviceTechnicianId;
    etTechnician.setText(user);
    etTechnician.setError(null);
  }

  /**
   * The last visible item cannot be removed. Otherwise the item stays in lineItemsForApi with its
   * destroy flag set, so the request can delete it, and only the visible list drops it before the
   * totals are recomputed.
   */
  @Override
  public void onDeleteLineItem(LineItem lineItem, int position) {
    if (lineItemsAdapter != null && lineItemsAdapter.getLineItems() != null
        && lineItemsAdapter.getLineItems().size() == 1) {
      Toast.makeText(getApplicationContext(), R.string.last_line_item_cant_be_deleted,
          Toast.LENGTH_SHORT).show();
      return;
    }
    int apiIndex = indexInApiList(lineItemsAdapter.getLineItems().get(position));
    if (apiIndex >= 0) {
      lineItemsForApi.get(apiIndex).setDestroy(true);
    }
    lineItemsAdapter.getLineItems().remove(position);
    lineItemsAdapter.notifyDataSetChanged();
    calculateTotalPrice();
  }

  /**
   * Sends the item and its position to the editor; the position returns in the result and tells
   * onLineItemEdited which row to replace.
   */
  @Override
  public void onLineItemClick(LineItem lineItem, int position) {
    Intent intent = new Intent(getApplicationContext(), AddLineItemsActivity.class);
    if (selectedTaxRate != null) {
      intent.putExtra("is_taxable", selectedTaxRate.isServiceTaxable());
    }
    intent.putExtra("line_item", new Gson().toJson(lineItem, LineItem.class));
    intent.putExtra("position", position);
    startActivityForResult(intent, 0);
  }

  /**
   * Save is hidden while a request runs so it cannot be sent twice, and the spinner is enabled
   * just for that time.
   */
  @Override
  public void showRefreshing() {
    saveItem.setVisible(false);
    swipeRefreshLayout.setEnabled(true);
    swipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void hideRefreshing() {
    saveItem.setVisible(true);
    swipeRefreshLayout.setEnabled(false);
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Saving from the base class dialog goes through the same validation as the save menu item.
   */
  @Override
  public void onSaveAndExitConfirmed() {
    validateAppointement();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_appointment;
  }

}
