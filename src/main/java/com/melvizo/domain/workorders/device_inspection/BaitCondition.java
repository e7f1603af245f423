package com.melvizo.domain.workorders.device_inspection;

/**
 * Bait condition choice of a device inspection (GET bait_conditions).
 */
public class BaitCondition {

    private Integer id;
    private String name;

    public BaitCondition(Integer id, String name) {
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
