/*
 * Finds every view AddAppointmentActivity uses in its layout, stores each on the activity's
 * fields, and connects tap and text-change callbacks to the activity's handler methods. The
 * constructor does all the binding in one pass. It stops with an exception at the first id that is
 * missing or holds the wrong view type. Views that get a listener are also kept in private fields
 * so unbind can detach exactly those listeners. unbind then clears every activity field and can
 * run only once per binding object.
 */
package com.melvizo.fieldworkhq.agreements.appointemnts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvizo.fieldworkhq.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected and rejected.
   */
  private AddAppointmentActivity target;

  /**
   * This and the other private View fields are kept only so unbind can remove the listeners
   * attached in the constructor; they are never read anywhere else.
   */
  private View technicianView;

  private View startDateView;

  private View startTimeView;

  private View discountView;

  /**
   * The watcher is held because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher discountTextWatcher;

  private View addLineItemsView;

  private View frequencyView;

  private View endsAfterDateView;

  private View onWeekDayView;

  private View daySelectView;

  private View seasonalMonthsView;

  private View monthDaysView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails and the constructor throws.
   */
  public AddAppointmentActivity_ViewBinding(AddAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id; target is final so the anonymous listeners below can
   * call back into it after the constructor returns.
   */
  public AddAppointmentActivity_ViewBinding(final AddAppointmentActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once as a plain
    // View, cast to the field's type, remembered for unbind, and then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is another type; the
    // description string only feeds that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentToolbar, "field 'toolbar'", Toolbar.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvCustomerName, "field 'etCustomerName'", TextInputEditText.class);
    target.etServiceLocation = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvServiceLocation, "field 'etServiceLocation'", TextInputEditText.class);
    target.rvLineItems = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentRvLineItems, "field 'rvLineItems'", RecyclerView.class);
    // The description names both the field and the click handler, so a missing-view error points
    // at both places that depend on this id.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentTvTechnician, "field 'etTechnician' and method 'onServiceTechnicianClick'");
    target.etTechnician = Utils.castView(view, R.id.activityAddAppointmentTvTechnician, "field 'etTechnician'", TextInputEditText.class);
    technicianView = view;
    // DebouncingOnClickListener ignores further taps until a re-enable it posts to the main thread
    // has run, so a quick double tap calls onServiceTechnicianClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceTechnicianClick();
      }
    });
    // Start date and start time work like the technician field: a tap calls an argument-free
    // handler on the activity, which decides how to take the value.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentTvStartDate, "field 'etStartDate' and method 'onStartDateClick'");
    target.etStartDate = Utils.castView(view, R.id.activityAddAppointmentTvStartDate, "field 'etStartDate'", TextInputEditText.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentTvStartTime, "field 'etStartTime' and method 'onStartTimeClick'");
    target.etStartTime = Utils.castView(view, R.id.activityAddAppointmentTvStartTime, "field 'etStartTime'", TextInputEditText.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    // The views from here up to the discount field have no listener, so a single typed lookup
    // binds each one and unbind only has to null it.
    target.etDuration = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvDuration, "field 'etDuration'", TextInputEditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvNotes, "field 'etNotes'", TextInputEditText.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentLlCustomer, "field 'llCustomer'", LinearLayout.class);
    target.nsvAppointment = Utils.findRequiredViewAsType(source, R.id.activityRecurringNsv, "field 'nsvAppointment'", NestedScrollView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvTaxType, "field 'tvTaxType'", TextView.class);
    target.tvTaxTotal = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvTax, "field 'tvTaxTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvTotal, "field 'tvTotal'", TextView.class);
    // The discount field reacts to typing rather than taps; the view is kept so the watcher can be
    // removed from it in unbind.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentEtDiscount, "field 'etDiscount' and method 'onDiscountChange'");
    target.etDiscount = Utils.castView(view, R.id.activityAddAppointmentEtDiscount, "field 'etDiscount'", EditText.class);
    discountView = view;
    discountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged receives the whole current text, so onDiscountChange runs on every edit,
        // including deletions that leave the field empty.
        target.onDiscountChange(p0);
      }

      // TextWatcher requires the before and after callbacks; both are left empty because only
      // onTextChanged is forwarded.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(discountTextWatcher);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvDiscount, "field 'tvDiscount'", TextView.class);
    // The add-line-items icon is an ImageView, so the cast checks that type rather than a text
    // field.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentIvAddLineItems, "field 'ivAddLineItems' and method 'onAddLineItemClick'");
    target.ivAddLineItems = Utils.castView(view, R.id.activityAddAppointmentIvAddLineItems, "field 'ivAddLineItems'", ImageView.class);
    addLineItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLineItemClick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentSrl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llRecurringOnly = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentLlRecurringOnly, "field 'llRecurringOnly'", LinearLayout.class);
    // Frequency and all recurrence controls after it are bound whether or not they are shown, so
    // every one of these ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentTvFrequency, "field 'etFrequency' and method 'onFrequencyClick'");
    target.etFrequency = Utils.castView(view, R.id.activityAddAppointmentTvFrequency, "field 'etFrequency'", TextInputEditText.class);
    frequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrequencyClick();
      }
    });
    target.tilEvery = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilEvery, "field 'tilEvery'", TextInputLayout.class);
    target.etEvery = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTvEvery, "field 'etEvery'", TextInputEditText.class);
    target.llOnlyWorkdays = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentLlOnlyWorkdays, "field 'llOnlyWorkdays'", LinearLayout.class);
    target.cbOnlyWorkdays = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentCbOnlyWorkdays, "field 'cbOnlyWorkdays'", CheckBox.class);
    target.tilEndsAfter = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilEndsAfter, "field 'tilEndsAfter'", TextInputLayout.class);
    target.etEndsAfter = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentEtEndsAfter, "field 'etEndsAfter'", EditText.class);
    target.tilEndsAfterDate = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilEndsAfterDate, "field 'tilEndsAfterDate'", TextInputLayout.class);
    // The ends-after date opens through a tap handler, while its neighbouring ends-after and
    // fixed-number fields are bound without listeners.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentEtEndsAfterDate, "field 'etEndsAfterDate' and method 'onEndsAfterDateClick'");
    target.etEndsAfterDate = Utils.castView(view, R.id.activityAddAppointmentEtEndsAfterDate, "field 'etEndsAfterDate'", EditText.class);
    endsAfterDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndsAfterDateClick();
      }
    });
    target.tilEndsAfterFixedNumber = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilEndsAfterFixedNumber, "field 'tilEndsAfterFixedNumber'", TextInputLayout.class);
    target.etEndsAfterFixedNumber = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentEtEndsAfterFixedNumber, "field 'etEndsAfterFixedNumber'", TextInputEditText.class);
    // llOnWeekDay and llDaySelect are typed as TextInputLayout, so the views at these ids must be
    // that type or the lookup throws.
    target.llOnWeekDay = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentLlOnWeeklyDay, "field 'llOnWeekDay'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentEtOnWeekDay, "field 'etOnWeekDay' and method 'onWeeklyDayClick'");
    target.etOnWeekDay = Utils.castView(view, R.id.activityAddAppointmentEtOnWeekDay, "field 'etOnWeekDay'", TextInputEditText.class);
    onWeekDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeeklyDayClick();
      }
    });
    target.llDaySelect = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentLlDayNumberSelect, "field 'llDaySelect'", TextInputLayout.class);
    // Day-number selection is tap-driven, like the weekly day and seasonal months fields below,
    // each with its own saved view for unbind.
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentEtDayNumberSelect, "field 'etDaySelect' and method 'onDayNumberSelect'");
    target.etDaySelect = Utils.castView(view, R.id.activityAddAppointmentEtDayNumberSelect, "field 'etDaySelect'", TextInputEditText.class);
    daySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayNumberSelect();
      }
    });
    target.tilSeasonalMonths = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilSeasonalMonths, "field 'tilSeasonalMonths'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentEtSeasonalMonths, "field 'etSeasonalMonths' and method 'onSeasonalMonthsClick'");
    target.etSeasonalMonths = Utils.castView(view, R.id.activityAddAppointmentEtSeasonalMonths, "field 'etSeasonalMonths'", TextInputEditText.class);
    seasonalMonthsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeasonalMonthsClick();
      }
    });
    // The radio group and its three buttons get no listener from this binding; only their fields
    // are set here and cleared in unbind.
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentRg, "field 'rgSelect'", RadioGroup.class);
    target.rbDays = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentRbDays, "field 'rbDays'", RadioButton.class);
    target.rbDates = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentRbDates, "field 'rbDates'", RadioButton.class);
    target.rbEvery = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentRbEvery, "field 'rbEvery'", RadioButton.class);
    target.tilMonthDays = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilMonthDays, "field 'tilMonthDays'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.activityAddAppointmentEtMonthDays, "field 'etMonthDays' and method 'onMonthDaysClick'");
    target.etMonthDays = Utils.castView(view, R.id.activityAddAppointmentEtMonthDays, "field 'etMonthDays'", TextInputEditText.class);
    monthDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthDaysClick();
      }
    });
    // If any earlier lookup threw, the activity keeps only the fields bound before the failure,
    // and the listener-tracking fields after that point stay null.
    target.tilEveryDay = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilEveryDay, "field 'tilEveryDay'", TextInputLayout.class);
    target.etEveryDay = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentEtEveryDay, "field 'etEveryDay'", EditText.class);
    target.tilStartingDay = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentTilEveryDayStartingDay, "field 'tilStartingDay'", TextInputLayout.class);
    target.etStartingDay = Utils.findRequiredViewAsType(source, R.id.activityAddAppointmentEtEveryDayStartingDay, "field 'etStartingDay'", EditText.class);
  }

  /**
   * Can be called only once; a second call throws, because target has already been set to null.
   */
  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled first, so the already-cleared state is
    // recorded before any view field is touched.
    AddAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be collected while the activity object
    // lives on; any later use of these fields throws a NullPointerException.
    target.toolbar = null;
    target.etCustomerName = null;
    target.etServiceLocation = null;
    target.rvLineItems = null;
    target.etTechnician = null;
    target.etStartDate = null;
    target.etStartTime = null;
    target.etDuration = null;
    target.etNotes = null;
    target.llCustomer = null;
    target.nsvAppointment = null;
    target.tvTaxType = null;
    target.tvTaxTotal = null;
    target.tvTotal = null;
    target.etDiscount = null;
    target.tvDiscount = null;
    target.ivAddLineItems = null;
    target.swipeRefreshLayout = null;
    target.llRecurringOnly = null;
    target.etFrequency = null;
    target.tilEvery = null;
    target.etEvery = null;
    target.llOnlyWorkdays = null;
    target.cbOnlyWorkdays = null;
    target.tilEndsAfter = null;
    target.etEndsAfter = null;
    target.tilEndsAfterDate = null;
    target.etEndsAfterDate = null;
    target.tilEndsAfterFixedNumber = null;
    target.etEndsAfterFixedNumber = null;
    target.llOnWeekDay = null;
    target.etOnWeekDay = null;
    target.llDaySelect = null;
    target.etDaySelect = null;
    target.tilSeasonalMonths = null;
    target.etSeasonalMonths = null;
    target.rgSelect = null;
    target.rbDays = null;
    target.rbDates = null;
    target.rbEvery = null;
    target.tilMonthDays = null;
    target.etMonthDays = null;
    target.tilEveryDay = null;
    target.etEveryDay = null;
    target.tilStartingDay = null;
    target.etStartingDay = null;

    // Each listener is removed before its saved view is dropped, so no view keeps an anonymous
    // listener that still refers to the activity.
    technicianView.setOnClickListener(null);
    technicianView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    ((TextView) discountView).removeTextChangedListener(discountTextWatcher);
    // The watcher is removed before both references are dropped, because removal needs the same
    // watcher and view instances.
    discountTextWatcher = null;
    discountView = null;
    addLineItemsView.setOnClickListener(null);
    addLineItemsView = null;
    frequencyView.setOnClickListener(null);
    frequencyView = null;
    endsAfterDateView.setOnClickListener(null);
    endsAfterDateView = null;
    onWeekDayView.setOnClickListener(null);
    onWeekDayView = null;
    daySelectView.setOnClickListener(null);
    daySelectView = null;
    seasonalMonthsView.setOnClickListener(null);
    seasonalMonthsView = null;
    monthDaysView.setOnClickListener(null);
    monthDaysView = null;
  }
}
