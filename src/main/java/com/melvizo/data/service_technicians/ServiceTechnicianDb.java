/*
 * Holds one technician as a mutable bean, built either empty or from all four values at once. The
 * id and userId are Integer, so either can be null, and active starts false on an empty instance.
 */
package com.melvizo.data.service_technicians;

/**
 * A service technician row (table service_technician); userId links to user.user_id.
 */
public class ServiceTechnicianDb {
    private Integer id;
    private String name;
    private boolean active;
    private Integer userId;

    public ServiceTechnicianDb() {
    }

    /**
     * Arguments follow field order: id, name, active, userId.
     */
    public ServiceTechnicianDb(Integer id, String name, boolean active, Integer userId) {
        this.id = id;
        this.name = name;
        this.active = active;
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
