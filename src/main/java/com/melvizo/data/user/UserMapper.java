/*
 * Copies id, first name and last name one-to-one between the domain User and the Room UserDb row,
 * in both directions.
 */
package com.melvizo.data.user;

import com.melvizo.domain.users.User;

public class UserMapper {

    public static UserDb convertToDbModel(User user) {
        return new UserDb(user.getId(), user.getFirstName(), user.getLastName());
    }

    public static User convertToApiModel(UserDb user) {
        return new User(user.getId(), user.getFirstName(), user.getLastName());
    }
}
