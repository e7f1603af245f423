/*
 * Plain holder for one row of the calendar table: an id, a date kept as text, and a map of
 * production values; setters and getters store and return the references as given.
 */
package com.melvizo.data.calendar;

import java.util.Map;

/**
 * Calendar production values of one date (table calendar).
 */
public class CalendarDb {
    private int id;
    private String date;
    private Map<String, String> productionValues;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Map<String, String> getProductionValues() {
        return productionValues;
    }

    public void setProductionValues(Map<String, String> productionValues) {
        this.productionValues = productionValues;
    }
}
