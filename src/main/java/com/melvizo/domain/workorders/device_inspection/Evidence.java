package com.melvizo.domain.workorders.device_inspection;

/**
 * Evidence choice of a device inspection (GET evidences).
 */
public class Evidence {

    private Integer id;
    private String name;

    public Evidence(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
