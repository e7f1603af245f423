/*
 * Stand-in for com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar (library not
 * served by Maven Central): a calendar view that shows one week (collapsed) or the whole month
 * (expanded), steps by week or month with the arrows, and selects a day on tap.
 * getYear()/getMonth() give the shown month (month zero-based), getSelectedDay() the tapped day.
 */
package com.shrikanthravi.collapsiblecalendarview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shrikanthravi.collapsiblecalendarview.data.Day;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CollapsibleCalendar extends LinearLayout {

    public interface CalendarListener {
        void onDaySelect();

        void onItemClick(View v);

        void onDataUpdate();

        void onMonthChange();

        void onWeekChange(int position);
    }

    private static final int SELECTED_COLOR = 0xFF3F51B5;

    private final Calendar shown = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout rows;
    private final ImageView expandIcon;
    private boolean expanded;
    private int weekPosition;
    private CalendarListener listener;

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        // Only the attributes that LinearLayout itself handles take effect here; the library reads
        // its own styling attributes (colors and item backgrounds) from attrs, while this stub
        // ignores them, so the colors and layout are fixed.
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView prev = arrow(context, android.R.drawable.ic_media_previous);
        prev.setOnClickListener(v -> step(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        ImageView next = arrow(context, android.R.drawable.ic_media_next);
        next.setOnClickListener(v -> step(1));
        header.addView(prev);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header);

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++) {
            weekDays.addView(cell(context, names[d]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays);

        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows);

        expandIcon = arrow(context, android.R.drawable.arrow_down_float);
        expandIcon.setOnClickListener(v -> {
            expanded = !expanded;
            redraw();
        });
        expandIcon.setVisibility(GONE);
        addView(expandIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        weekPosition = rowOf(selected);
        redraw();
    }

    private static ImageView arrow(Context context, int drawable) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawable);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        return view;
    }

    /** Row (week of the shown month's grid, weeks starting on Sunday) that holds the given date. */
    private int rowOf(Calendar date) {
        Calendar first = (Calendar) date.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return (offset + date.get(Calendar.DAY_OF_MONTH) - 1) / 7;
    }

    private int rowCount() {
        int offset = shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return (offset + shown.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    /** Previous/next month when expanded, previous/next week when collapsed. */
    private void step(int direction) {
        if (expanded) {
            shown.add(Calendar.MONTH, direction);
            weekPosition = 0;
            redraw();
            if (listener != null) listener.onMonthChange();
            return;
        }
        weekPosition += direction;
        if (weekPosition < 0) {
            // Unless a month starts on Sunday, its first row is the last row of the month before.
            boolean firstRowFull = shown.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            shown.add(Calendar.MONTH, -1);
            weekPosition = rowCount() - (firstRowFull ? 1 : 2);
        } else if (weekPosition >= rowCount()) {
            boolean lastRowFull = (shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
                    + shown.getActualMaximum(Calendar.DAY_OF_MONTH)) % 7 == 0;
            shown.add(Calendar.MONTH, 1);
            weekPosition = lastRowFull ? 0 : 1;
            weekPosition = Math.min(weekPosition, rowCount() - 1);
        }
        redraw();
        if (listener != null) listener.onWeekChange(weekPosition);
    }

    private void redraw() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shown.getTime()));
        expandIcon.setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        rows.removeAllViews();
        Calendar today = Calendar.getInstance();
        Calendar date = (Calendar) shown.clone();
        date.add(Calendar.DAY_OF_MONTH, -(shown.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        int count = rowCount();
        for (int r = 0; r < count; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                final Calendar cellDate = (Calendar) date.clone();
                TextView view = cell(getContext(), String.valueOf(cellDate.get(Calendar.DAY_OF_MONTH)));
                if (cellDate.get(Calendar.MONTH) != shown.get(Calendar.MONTH)) view.setAlpha(0.4f);
                if (sameDay(cellDate, today)) view.setTypeface(Typeface.DEFAULT_BOLD);
                if (sameDay(cellDate, selected)) {
                    view.setBackgroundColor(SELECTED_COLOR);
                    view.setTextColor(Color.WHITE);
                }
                view.setOnClickListener(v -> select(cellDate, v));
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                date.add(Calendar.DAY_OF_MONTH, 1);
            }
            row.setVisibility(expanded || r == weekPosition ? VISIBLE : GONE);
            rows.addView(row);
        }
        if (listener != null) listener.onDataUpdate();
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** A tapped day of a neighbouring month also shows that month. */
    private void select(Calendar date, View view) {
        selected.setTimeInMillis(date.getTimeInMillis());
        shown.setTimeInMillis(date.getTimeInMillis());
        shown.set(Calendar.DAY_OF_MONTH, 1);
        weekPosition = rowOf(selected);
        redraw();
        if (listener != null) {
            listener.onDaySelect();
            listener.onItemClick(view);
        }
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setExpandIconVisible(boolean visible) {
        expandIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getYear() {
        return shown.get(Calendar.YEAR);
    }

    public int getMonth() {
        return shown.get(Calendar.MONTH);
    }

    public Day getSelectedDay() {
        return new Day(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
    }
}
