package com.melvizo.domain.workorders.unit_inspection;

/**
 * Status choice of a unit inspection (GET unit_statuses).
 */
public class UnitStatus {

    private Integer id;
    private String name;

    public UnitStatus(Integer id, String name) {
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
