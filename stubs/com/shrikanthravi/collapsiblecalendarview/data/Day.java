/*
 * Stand-in for com.shrikanthravi.collapsiblecalendarview.data.Day (library not served by Maven
 * Central): one calendar date (month zero-based), as returned by CollapsibleCalendar.getSelectedDay().
 */
package com.shrikanthravi.collapsiblecalendarview.data;

public class Day {
    private final int year;
    private final int month;
    private final int day;

    public Day(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }
}
