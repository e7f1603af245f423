/*
 * Holds one service row as a mutable bean whose id is a primitive int and whose description,
 * details and price are plain strings.
 */
package com.melvizo.data.line_items.services;

/**
 * A billable service (table service).
 */
public class ServiceDb {
    /**
     * Primitive, so it can never be null and reads 0 until it is set.
     */
    private int id;
    private String description;
    private String details;
    private String price;

    public ServiceDb() {
    }

    /**
     * Assigns all four fields at once; the strings are stored as given, nulls included.
     */
    public ServiceDb(int id, String description, String details, String price) {
        this.id = id;
        this.description = description;
        this.details = details;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
