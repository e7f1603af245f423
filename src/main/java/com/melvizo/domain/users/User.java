package com.melvizo.domain.users;

/**
 * A user of the account; displayName is the name to show in pickers.
 */
public class User {

    private int id;
    private String firstName;
    private String lastName;
    private String displayName;

    public User(int id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
