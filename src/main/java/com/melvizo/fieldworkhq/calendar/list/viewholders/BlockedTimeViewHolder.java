/*
 * Fills one calendar list row for a blocked time slot. bind takes the BlockTime out of a
 * CalendarItem and shows its name and either a start–end range or the all-day label. It shows a
 * technician's name only when a technician in the shared list has the block's route id. The
 * BlockTime kept by bind is what onItemClick passes to the listener, so a click reports the item
 * bound last and does nothing if that item had no blocked time.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvizo.data.utils.DateTimeUtils;
import com.melvizo.data.utils.Utils;
import com.melvizo.domain.calendar.models.BlockTime;
import com.melvizo.domain.calendar.models.CalendarItem;
import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.fieldworkhq.R;
import com.melvizo.fieldworkhq.calendar.list.CalendarListListener;

import java.util.List;

public class BlockedTimeViewHolder extends CalendarBaseViewHolder<CalendarItem> {

    @BindView(R.id.listItemCalendarTvBlockedName)
    TextView tvName;
    @BindView(R.id.listItemCalendarTvFromToHours)
    TextView tvFromToHours;
    @BindView(R.id.listItemCalendarTvUser)
    TextView tvServiceTechnician;
    @BindView(R.id.listItemCalendarSeparatorTop)
    View borderTop;

    private final CalendarListListener listener;

    private final List<ServiceTechnician> serviceTechnicians;

    /**
     * Reassigned on every bind, even to null, so a reused row never reports the click target of an
     * earlier item.
     */
    private BlockTime blockTime;

    public BlockedTimeViewHolder(View itemView, CalendarListListener listener, List<ServiceTechnician> serviceTechnicians) {
        super(itemView);
        this.listener = listener;
        this.serviceTechnicians = serviceTechnicians;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CalendarItem calendarItem) {
        blockTime = calendarItem.getBlockTime();

        if (blockTime != null) {
            // An empty getStartTime selects the all-day label; otherwise the range is formatted
            // from getStartAt and getEndAt, each converted separately and joined with " - ".
            if (!Utils.isEmpty(blockTime.getStartTime())) {
                tvFromToHours.setText(DateTimeUtils.convertBlockedTimeToUserTime(blockTime.getStartAt())
                        + " - " + DateTimeUtils.convertBlockedTimeToUserTime(blockTime.getEndAt()));
            } else {
                // The label is set only when the row has a context; without one the view keeps its
                // previous text.
                if (itemView.getContext() != null) {
                    tvFromToHours.setText(itemView.getContext().getString(R.string.all_day));
                }
            }
            tvName.setText(blockTime.getName());

            // Hidden first because the holder is reused for other rows; the line and separator
            // come back only when a technician id equals getServiceRoutesId, and they stay hidden
            // when the list is empty.
            tvServiceTechnician.setVisibility(View.GONE);
            borderTop.setVisibility(View.GONE);
            if (!serviceTechnicians.isEmpty()) {
                // The loop does not stop at a match, so if several technicians share the id, the
                // last one's name is shown.
                for (ServiceTechnician serviceTechnician : serviceTechnicians) {
                    if (blockTime.getServiceRoutesId() != null && blockTime.getServiceRoutesId().equals(serviceTechnician.getId())) {
                        tvServiceTechnician.setText(serviceTechnician.getName());
                        tvServiceTechnician.setVisibility(View.VISIBLE);
                        borderTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @OnClick(R.id.listItemCalendarCv)
    public void onItemClick() {
        if (blockTime != null) {
            listener.onBlockedTimeClick(blockTime);
        }
    }
}
