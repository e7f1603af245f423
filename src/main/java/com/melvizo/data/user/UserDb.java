/*
 * Holds one user's id and first and last name as a mutable bean, built either empty or from all
 * three values in field order. Either name part may be null, and nothing here joins or trims them.
 */
package com.melvizo.data.user;

/**
 * A user row (table user), the parent of a service technician.
 */
public class UserDb {
    private Integer id;
    private String firstName;
    private String lastName;

    public UserDb() {
    }

    public UserDb(Integer id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
