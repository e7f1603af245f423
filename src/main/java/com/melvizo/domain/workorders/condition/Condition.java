package com.melvizo.domain.workorders.condition;

/**
 * An appointment condition from the static list (GET appointment_conditions), stored in Room.
 */
public class Condition {

    private Integer id;
    private String name;

    public Condition(Integer id, String name) {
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
