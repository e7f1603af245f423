/*
 * Static helpers for list filter screens. They build the radio-box options for the customer,
 * estimate, task, agreement and work-pool filters, read and reset which boxes are checked, and
 * open date pickers limited to one year either side of today. A picked date reaches the
 * DatePickerListener in two formats, one for the server and one for display, together with the
 * caller's tag, so one listener can serve several date fields. Two pieces of static state live for
 * the whole process: a list of selected service technicians shared by every caller, and a calendar
 * that remembers the last agreement-renewal date until resetRenewalCalendar clears it.
 */
package com.melvizo.fieldworkhq.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.core.FilterListener;
import com.melvizo.fieldworkhq.customers.filter.FilterRadioBoxAdapter;
import com.melvizo.fieldworkhq.customers.filter.RadioBoxItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterUtils {

    /**
     * Shared by every caller; the getter returns this list itself, so anything a caller adds or
     * removes through it changes the shared selection.
     */
    private static List<ServiceTechnician> mSelectedServiceTechnicians = new ArrayList<>();

    public static List<ServiceTechnician> getSelectedServiceTechnicians() {
        return mSelectedServiceTechnicians;
    }

    public static void addSelectedServiceTechnician(ServiceTechnician serviceTechnician) {
        mSelectedServiceTechnicians.add(serviceTechnician);
    }

    public static void clearServiceTechnicians() {
        mSelectedServiceTechnicians.clear();
    }

    /**
     * Although not static, this replaces the static reference, so later add and clear calls act on
     * the list passed in.
     */
    public void setSelectedServiceTechnicians(List<ServiceTechnician> selectedServiceTechnicians) {
        mSelectedServiceTechnicians = selectedServiceTechnicians;
    }

    /**
     * Each item pairs a localized label with a lowercase tag. Active and inactive lowercase their
     * own label, while the last two take their tag from separate tag strings.
     */
    public static List<RadioBoxItem> getCustomersStatuses(Context context) {
        List<RadioBoxItem> radioBoxes = new ArrayList<>();
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.active), context.getString(R.string.active).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.inactive), context.getString(R.string.inactive).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.sent_to_collections), context.getString(R.string.sent_to_collections_tag).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.financial_hold), context.getString(R.string.financial_hold_tag).toLowerCase()));
        return radioBoxes;
    }

    /**
     * Returns the tags of the checked items in list order, or an empty list when none are checked.
     */
    public static List<String> getSelectedRadioBoxes(List<RadioBoxItem> radioBoxItems) {
        List<String> checkedRadioBoxItemsTags = new ArrayList<>();

        for (int i = 0; i < radioBoxItems.size(); i++) {
            if (radioBoxItems.get(i).isChecked()) {
                checkedRadioBoxItemsTags.add(radioBoxItems.get(i).getTag());
            }
        }

        return checkedRadioBoxItemsTags;
    }

    /**
     * Only items that are currently checked get changed, and only their rows are reported to the
     * adapter, so unchanged rows are not rebound.
     */
    public static void resetRadioBoxes(List<RadioBoxItem> radioBoxItems, FilterRadioBoxAdapter radioBoxAdapter) {
        for (int i = 0; i < radioBoxItems.size(); i++) {
            if (radioBoxItems.get(i).isChecked()) {
                radioBoxItems.get(i).setSelected(false);
                radioBoxAdapter.notifyItemChanged(i);
            }
        }
    }

    public static List<RadioBoxItem> getEstimatesStatuses(Context context) {
        List<RadioBoxItem> radioBoxes = new ArrayList<>();
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.pending), context.getString(R.string.pending).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.accepted), context.getString(R.string.accepted).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.declined), context.getString(R.string.declined).toLowerCase()));
        return radioBoxes;
    }

    public static List<RadioBoxItem> getTaskStatuses(Context context) {
        List<RadioBoxItem> radioBoxes = new ArrayList<>();
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.complete), context.getString(R.string.complete).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.pending), context.getString(R.string.pending).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.in_progress), context.getString(R.string.in_progress).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.waiting_for_reply), context.getString(R.string.waiting_for_reply).toLowerCase()));
        return radioBoxes;
    }

    /**
     * Builds a fresh yes/no list on each call, with the same items as getWorkPoolFilters.
     */
    public static List<RadioBoxItem> getAgreementsRenewables(Context context) {
        List<RadioBoxItem> radioBoxes = new ArrayList<>();
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.yes), context.getString(R.string.yes).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.no), context.getString(R.string.no).toLowerCase()));
        return radioBoxes;
    }

    public static List<RadioBoxItem> getWorkPoolFilters(Context context) {
        List<RadioBoxItem> radioBoxes = new ArrayList<>();
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.yes), context.getString(R.string.yes).toLowerCase()));
        radioBoxes.add(new RadioBoxItem(context.getString(R.string.no), context.getString(R.string.no).toLowerCase()));
        return radioBoxes;
    }

    public static void showDatePicker(
            Context context,
            String tag,
            FilterListener.DatePickerListener datePickerListener
    ) {
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // Starts from the current moment and overwrites only the year, month and day, so the
            // time-of-day fields keep the time of the pick. monthOfYear is zero-based like
            // Calendar.MONTH, so it is passed through unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The server string uses the day-month-year dash format, while the display string uses
            // the long US format.
            String serverDateFormat = DateTimeUtils.convertCalendarToDayMonthYearFormatWithDash(calendar);
            String displayableDateFormat = DateTimeUtils.convertCalendarToUsaDateFormatLongWithDash(calendar);

            datePickerListener.onFilterDateSelected(serverDateFormat, displayableDateFormat, tag);
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        // Set the minimum date (today's date minus 1 year)
        Calendar minCalendar = Calendar.getInstance();
        // The bounds include the current time of day. If today is day D of month M in year Y, the
        // selectable range runs from D/M/(Y-1) to D/M/(Y+1).
        minCalendar.add(Calendar.YEAR, -1);

        // Set the maximum date (today's date plus 1 year)
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, 1);

        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Same as showDatePicker except that the server string uses year-month-day order.
     */
    public static void showDatePickerForCustomersDateAdded(
            Context context,
            String tag,
            FilterListener.DatePickerListener datePickerListener
    ) {
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String serverDateFormat = DateTimeUtils.convertCalendarToYearMonthDayWithDash(calendar);
            String displayableDateFormat = DateTimeUtils.convertCalendarToUsaDateFormatLongWithDash(calendar);

            datePickerListener.onFilterDateSelected(serverDateFormat, displayableDateFormat, tag);
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
        );

        // Set the minimum date (today's date minus 1 year)
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.YEAR, -1);

        // Set the maximum date (today's date plus 1 year)
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, 1);

        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Null until the first renewal picker opens; after that it keeps the last picked renewal date
     * across calls.
     */
    private static Calendar renewalCalendar;

    public static void showDatePickerForAgreementRenewal(
            Context context,
            String tag,
            FilterListener.DatePickerListener datePickerListener
    ) {
        if (renewalCalendar == null)
            renewalCalendar = Calendar.getInstance();

        // An alias of the static calendar, not a copy, so the listener below changes the shared
        // instance.
        Calendar fromCalendar = renewalCalendar;

        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            // Unlike the other pickers, this writes into the remembered calendar, so the next
            // renewal picker opens at this date.
            fromCalendar.set(Calendar.YEAR, year);
            fromCalendar.set(Calendar.MONTH, monthOfYear);
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            String serverDateFormat = DateTimeUtils.convertCalendarToDayMonthYearFormatWithDash(fromCalendar);
            String displayableDateFormat = DateTimeUtils.convertCalendarToUsaDateFormatLongWithDash(fromCalendar);

            datePickerListener.onFilterDateSelected(serverDateFormat, displayableDateFormat, tag);
        };

        // The initial date comes from the remembered calendar, while the min and max bounds are
        // still computed from today.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                date,
                fromCalendar.get(Calendar.YEAR),
                fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH)
        );

        // Set the minimum date (today's date minus 1 year)
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.YEAR, -1);

        // Set the maximum date (today's date plus 1 year)
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, 1);

        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());

        datePickerDialog.show();
    }

    public static void resetRenewalCalendar() {
        // The next renewal picker then creates a new calendar and opens at today.
        renewalCalendar = null;
    }
}
