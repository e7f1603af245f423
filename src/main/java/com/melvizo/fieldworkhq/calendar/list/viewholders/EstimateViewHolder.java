/*
 * Fills one calendar row for an estimate. bind takes the estimate from the CalendarItem and, if
 * one is present, sets the status text and colour bar, the title and subtitle, the start time, the
 * duration, the first line item and the matching technician. A stored boolean preference decides
 * whether the customer and location name is the title with the address below it, or the other way
 * round. The estimate kept by bind is handed to the listener when the card is clicked.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.estimates.Estimate;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.CalendarListListener;
import com.melvizo.fieldworkhq.utils.ViewUtil;

import java.util.List;

public class EstimateViewHolder extends CalendarBaseViewHolder<CalendarItem> {

    @BindView(R.id.listItemCalendarTvStatus)
    TextView tvStatus;
    @BindView(R.id.listItemCalendarTvFromToHours)
    TextView tvFromToHours;
    @BindView(R.id.listItemCalendarTvAddress)
    TextView tvTitle;
    @BindView(R.id.listItemCalendarTvCustomer)
    TextView tvSubtitle;
    @BindView(R.id.listItemCalendarTvLineItem)
    TextView tvLineItem;
    @BindView(R.id.listItemCalendarTvDuration)
    TextView tvDuration;
    @BindView(R.id.listItemCalendarTvUser)
    TextView tvServiceTechnician;
    @BindView(R.id.listItemCalendarViewStatus)
    View viewStatus;
    @BindView(R.id.listItemCalendarSeparatorTop)
    View borderTop;

    /**
     * Used for strings and colour resources; isCustomerDefaultTitle reads preferences through the
     * item view's context instead.
     */
    private final Context context;
    private final CalendarListListener listener;
    private final List<ServiceTechnician> serviceTechnicians;

    /**
     * Replaced on every bind, even with null, so the click handler always sees the current row's
     * estimate.
     */
    private Estimate estimate;

    public EstimateViewHolder(Context context, View itemView, CalendarListListener listener, List<ServiceTechnician> serviceTechnicians) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.serviceTechnicians = serviceTechnicians;

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CalendarItem calendarItem) {
        this.estimate = calendarItem.getEstimate();
        // When the item has no estimate, nothing is reset and the views keep whatever an earlier
        // bind put in them.
        if (estimate != null) {
            displayStatus(estimate.getStatus());

            // The preference defaults to false, so with no saved setting the address is the title
            // and the customer name is the subtitle.
            if (isCustomerDefaultTitle()) {
                displayCustomerAndServiceLocationNameAsTitle();
                displayAddressAsSubtitle();
            } else {
                displayAddressAsTitle();
                displayCustomerAndServiceLocationNameAsSubtitle();
            }
            displayStartsTime();
            displayDuration();
            displayFirstLineItem();
            // This runs after displayDuration and writes to the same view, so its text is the one
            // that stays: 120 minutes ends up as "2" plus the hour string, not "120" plus the min
            // string.
            setDuration(estimate.getDuration(), tvDuration);

            displayServiceTechnicianNameIfViewingServiceRoutesCalendar();
        }
    }

    private boolean isCustomerDefaultTitle() {
        // The default shared preferences are read again on each bind, so a changed setting shows
        // as rows are rebound.
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
        return shared.getBoolean("settings_default_calendar_tile_title", false);
    }

    private void displayAddressAsTitle() {
        tvTitle.setText(estimate.getLocationAddress());
    }

    private void displayCustomerAndServiceLocationNameAsSubtitle() {
        tvSubtitle.setText(estimate.getCustomerName() + " - " + estimate.getServiceLocationName());
    }

    private void displayAddressAsSubtitle() {
        tvSubtitle.setText(estimate.getLocationAddress());
    }

    private void displayCustomerAndServiceLocationNameAsTitle() {
        tvTitle.setText(estimate.getCustomerName() + " - " + estimate.getServiceLocationName());
    }

    private void displayStartsTime() {
        // Only the start is shown; no end time is computed here.
        tvFromToHours.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(estimate.getStartsAt()));
    }

    private void displayDuration() {
        tvDuration.setText(estimate.getDuration() + " " + context.getString(R.string.min));
    }

    private void displayFirstLineItem() {
        // A null or empty list clears the text so that a reused row does not keep an earlier
        // estimate's item name.
        if (estimate.getLineItems() != null && !estimate.getLineItems().isEmpty()) {
            LineItem firstLineItem = estimate.getLineItems().get(0);
            tvLineItem.setText(firstLineItem.getName());
        } else {
            tvLineItem.setText("");
        }
    }


    private void displayServiceTechnicianNameIfViewingServiceRoutesCalendar() {
        // Cleared and hidden first because the holder is reused. The line comes back only when a
        // technician's id is in getServiceRouteIds, and the last matching technician in list order
        // wins.
        tvServiceTechnician.setText("");
        tvServiceTechnician.setVisibility(View.GONE);
        borderTop.setVisibility(View.GONE);
        if (!serviceTechnicians.isEmpty()) {
            for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                if (estimate.getServiceRouteIds() != null && estimate.getServiceRouteIds().contains(serviceTechnician.getId())) {
                    tvServiceTechnician.setText(serviceTechnician.getName());
                    tvServiceTechnician.setVisibility(View.VISIBLE);
                    borderTop.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void displayStatus(String status) {
        // The text comes from the estimate, and the bar colour is the resource ViewUtil maps the
        // status to; bind passes the same status value, so both describe one status.
        tvStatus.setText(estimate.getStatus());
        viewStatus.setBackgroundColor(context.getResources().getColor(ViewUtil.getEstimateStatusColor(status)));
    }

    @OnClick(R.id.listItemCalendarCv)
    void onEstimateClick() {
        // Guards against a click on a row whose last bind carried no estimate.
        if (estimate != null) {
            listener.onEstimateClick(estimate);
        }
    }
}
