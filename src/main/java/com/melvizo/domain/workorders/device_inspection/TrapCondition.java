package com.melvizo.domain.workorders.device_inspection;

/**
 * Trap condition choice of a device inspection (GET trap_conditions).
 */
public class TrapCondition {

    private Integer id;
    private String name;

    public TrapCondition(Integer id, String name) {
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
