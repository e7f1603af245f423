/*
 * Abstract base for the calendar list holders. Each subclass implements bind to fill its row from
 * one item, and setDuration gives them a shared way to write a minute count as text.
 */
package com.melvizo.fieldworkhq.calendar.list.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvizo.fieldworkhq.R;

public abstract class CalendarBaseViewHolder<T> extends RecyclerView.ViewHolder {

    public CalendarBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T object);

    /**
     * Counts of 60 minutes or more are shown as whole hours, with the remainder truncated: 90
     * becomes "1" plus the hour string, and 59 stays "59" plus the min string.
     */
    void setDuration(int durationInMinutes, TextView durationTextView) {
        if (durationInMinutes >= 60) {
            int durationInHours = durationInMinutes / 60;
            durationTextView.setText(durationInHours + " " + itemView.getContext().getString(R.string.hour));
        } else {
            durationTextView.setText(durationInMinutes + " " + itemView.getContext().getString(R.string.min));
        }
    }

}
