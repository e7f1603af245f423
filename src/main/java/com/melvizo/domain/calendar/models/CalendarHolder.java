/*
 * Mutable container pairing a list of CalendarItem entries with a work order count and a total
 * kept as text. The constructor sets all three, and each setter replaces one of them.
 */
package com.melvizo.domain.calendar.models;

import java.util.List;

public class CalendarHolder {

    List<CalendarItem> calendarItems;
    int workOrderCount;
    String total;

    public CalendarHolder(List<CalendarItem> calendarItems, int workOrderCount, String total) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getCalendarItems.
        this.calendarItems = calendarItems;
        this.workOrderCount = workOrderCount;
        this.total = total;
    }

    public List<CalendarItem> getCalendarItems() {
        return calendarItems;
    }

    public void setCalendarItems(List<CalendarItem> calendarItems) {
        this.calendarItems = calendarItems;
    }

    public int getWorkOrderCount() {
        return workOrderCount;
    }

    public void setWorkOrderCount(int workOrderCount) {
        this.workOrderCount = workOrderCount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
