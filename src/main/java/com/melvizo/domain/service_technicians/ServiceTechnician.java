package com.melvizo.domain.service_technicians;

import com.melvizo.domain.users.User;

/**
 * A service technician (service route) that work orders, appointments and customers are assigned
 * to, with the user account behind it. Only active technicians are offered for selection.
 */
public class ServiceTechnician {

    private Integer id;
    private String name;
    private User user;
    private boolean active;

    public ServiceTechnician(Integer id, String name, User user, boolean active) {
        this.id = id;
        this.name = name;
        this.user = user;
        this.active = active;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
