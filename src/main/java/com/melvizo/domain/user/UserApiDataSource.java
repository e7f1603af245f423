/*
 * Declares the remote source of users, delivering the whole list as one Single.
 */
package com.melvizo.domain.user;

import io.reactivex.Single;

import java.util.List;

public interface UserApiDataSource {
    Single<List<User>> getUsers();
}
