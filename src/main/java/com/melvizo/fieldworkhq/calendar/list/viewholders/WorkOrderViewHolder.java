/*
 * Fills one calendar list row from the work order inside a CalendarItem and reports taps on the
 * row's card to a CalendarListListener. bind stores the work order in a field, and each display
 * helper then writes one part of the row from that field, so bind must run before any helper or
 * click can see the current order. The technician and status lists come in through the constructor
 * and are only read here. A shared preference picks which of customer or address is the title and
 * which is the subtitle.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.status.WorkOrderStatus;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.CalendarListListener;
import com.melvizo.fieldworkhq.utils.ViewUtil;
import com.melvizo.presentation.utils.MyTextUtils;

import java.util.List;

public class WorkOrderViewHolder extends CalendarBaseViewHolder<CalendarItem> {

    /**
     * Receives the bound work order when the card is tapped.
     */
    private final CalendarListListener listener;

    @BindView(R.id.listItemCalendarTvUser)    TextView tvServiceTechnician;
    @BindView(R.id.listItemCalendarTvStatus)  TextView tvStatus;
    @BindView(R.id.listItemCalendarTvFromToHours) TextView tvFromToHours;
    @BindView(R.id.listItemCalendarTvCustomer) TextView tvSubtitle;
    @BindView(R.id.listItemCalendarTvAddress)  TextView tvTitle;
    @BindView(R.id.listItemCalendarTvLineItem) TextView tvLineItem;
    @BindView(R.id.listItemCalendarTvDuration)   TextView tvDuration;
    @BindView(R.id.listItemCalendarIvCheck)  ImageView ivCheck;
    @BindView(R.id.listItemCalendarViewStatus) View viewStatus;
    @BindView(R.id.listItemCalendarSeparatorTop) View borderTop;
    @BindView(R.id.listItemCalendarTvArrivalTimeWindow) TextView tvArrivalTimeWindow;
    /**
     * Replaced on every bind; when an item has no work order it becomes null, the views keep what
     * the previous bind wrote, and taps are ignored.
     */
    private WorkOrder workOrder;
    /**
     * Technicians the row's label is matched against; when empty the technician label and top
     * border are left untouched.
     */
    private final List<ServiceTechnician> serviceTechnicians;
    /**
     * Used only to colour the status bar; when null the bar keeps whatever colour it already had.
     */
    private final List<WorkOrderStatus> workOrderStatuses;
    public WorkOrderViewHolder(View view,
                               CalendarListListener listener,
                               List<ServiceTechnician> serviceTechnicians,
                               List<WorkOrderStatus> workOrderStatuses) {

        super(view);
        this.listener = listener;
        this.serviceTechnicians = serviceTechnicians;
        this.workOrderStatuses = workOrderStatuses;

        // Resolves the annotated view fields and wires the card click, so it must run before bind
        // touches any view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(CalendarItem item) {

        workOrder = item.getWorkOrder();

        if (workOrder != null) {

            displayStatus();

            // The preference defaults to false, giving the address as title and "customer -
            // location" as subtitle; true swaps the two.
            if (isCustomerDefaultTitle()) {
                displayTitleAsCustomer();
                displaySubtitleAsAddress();
            } else {
                displayTitleAsAddress();
                displaySubtitleAsCustomer();
            }
            displayStartsAndEndsTime();
            displayFirstLineItem();
            setDuration(workOrder.getDuration(), tvDuration);
            displayCheckmarkIfWorkOrderIsConfirmed();
            displayArrivalTimeWindow();
            displayServiceTechnicianNameIfViewingServiceRoutesCalendar();
        }
    }

    /**
     * Read from default shared preferences on every bind, so a settings change shows on the next
     * rebind without recreating the holder.
     */
    private boolean isCustomerDefaultTitle(){
        return PreferenceManager.getDefaultSharedPreferences(itemView.getContext())
                .getBoolean("settings_default_calendar_tile_title", false);
    }

    private void displayStatus() {
        tvStatus.setText(workOrder.getStatus());
        if (workOrderStatuses != null) {
            // Maps the status text to a colour string through the shared status list, and
            // Color.parseColor turns that string into the bar's colour.
            String statusColor = ViewUtil.getWorkOrderStatusColor(itemView.getContext(), workOrder.getStatus(), workOrderStatuses);
            this.viewStatus.setBackgroundColor(Color.parseColor(statusColor));
        }
    }

    private void displaySubtitleAsCustomer() {
        tvSubtitle.setText(workOrder.getCustomerName() + " - " + workOrder.getServiceLocationName());
    }

    private void displayTitleAsAddress() {
        // An empty address shows the no_address string instead of a blank title.
        if (!Utils.isEmpty(workOrder.getLocationAddress())) {
            tvTitle.setText(workOrder.getLocationAddress());
        } else {
            tvTitle.setText(R.string.no_address);
        }
    }

    private void displaySubtitleAsAddress() {
        if (!Utils.isEmpty(workOrder.getLocationAddress())) {
            tvSubtitle.setText(workOrder.getLocationAddress());
        } else {
            tvSubtitle.setText(R.string.no_address);
        }
    }

    private void displayTitleAsCustomer() {
        tvTitle.setText(workOrder.getCustomerName() + " - " + workOrder.getServiceLocationName());
    }

    private void displayStartsAndEndsTime() {

        // Start and end are converted separately and joined with " - ".
        tvFromToHours.setText(DateTimeUtils.convertIso8601DateTimeToUserTime(workOrder.getStartsAt())
                + " - "
                + DateTimeUtils.convertIso8601DateTimeToUserTime(workOrder.getEndsAt()));
    }

    private void displayFirstLineItem() {

        // Only the first line item is shown; a null or empty list clears the text so a recycled
        // row drops the previous order's item.
        if (workOrder.getLineItems() != null && !workOrder.getLineItems().isEmpty()) {
            LineItem lineItem = (LineItem) workOrder.getLineItems().get(0);
            tvLineItem.setText(lineItem.getName());
        } else {
            tvLineItem.setText("");
        }
    }

    private void displayCheckmarkIfWorkOrderIsConfirmed() {
        ivCheck.setVisibility(View.VISIBLE);
        // Confirmed orders get the green check; others use GONE, so the icon takes no space.
        if (workOrder.isConfirmed()) {
            ivCheck.setVisibility(View.VISIBLE);
            ivCheck.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_check_green));
        } else {
            ivCheck.setVisibility(View.GONE);
        }
    }

    private void displayServiceTechnicianNameIfViewingServiceRoutesCalendar() {
        // Label and border are hidden first, and only shown again if some id in the work order's
        // service routes equals a technician's id. When several technicians match, each match
        // overwrites the text, so the label ends with the last match in serviceTechnicians order.
        if (!serviceTechnicians.isEmpty()) {
            tvServiceTechnician.setVisibility(View.GONE);
            borderTop.setVisibility(View.GONE);
            for (ServiceTechnician serviceTechnician :
                    serviceTechnicians) {
                if (workOrder.getServiceRoutes() != null) {
                    for (ServiceTechnician serviceRoute : workOrder.getServiceRoutes()) {
                        if (serviceRoute.getId().equals(serviceTechnician.getId())) {
                            tvServiceTechnician.setText(serviceTechnician.getName());
                            tvServiceTechnician.setVisibility(View.VISIBLE);
                            borderTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    private void displayArrivalTimeWindow() {
        // The window is hidden only when both ends are empty; if just one is set, both are still
        // passed through the converter and shown as "arrival_window start - end".
        if (MyTextUtils.isEmpty(workOrder.getArrivalTimeWindowStart()) && MyTextUtils.isEmpty(workOrder.getArrivalTimeWindowEnd())) {
            tvArrivalTimeWindow.setVisibility(View.GONE);
        } else {
            tvArrivalTimeWindow.setVisibility(View.VISIBLE);
            String start = DateTimeUtils.convertIso8601DateTimeWithoutMillisecondsToUserTime2(workOrder.getArrivalTimeWindowStart());
            String end = DateTimeUtils.convertIso8601DateTimeWithoutMillisecondsToUserTime2(workOrder.getArrivalTimeWindowEnd());
            tvArrivalTimeWindow.setText(itemView.getContext().getString(R.string.arrival_window) + " " + start + " - " + end);
        }
    }

    @OnClick(R.id.listItemCalendarCv)
    void onWorkOderClick() {
        // Guards taps before the first bind or after binding an item without a work order.
        if (workOrder != null)
            listener.onWorkOrderClick(workOrder);
    }
}
