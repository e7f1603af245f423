package com.melvizo.domain.line_items.service;

/**
 * A service that can be put on a line item, with its default details and price.
 */
public class Service {

    private Integer id;
    private String description;
    private String details;
    private String price;

    public Service(Integer id, String description, String details, String price) {
        this.id = id;
        this.description = description;
        this.details = details;
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getPrice() {
        return price;
    }
}
