/*
 * Declares the remote source of users, which yields the whole user list as one RxJava Single.
 */
package com.melvizo.domain.users;

import io.reactivex.Single;

import java.util.List;

public interface UserApiDataSource {

    Single<List<User>> getUsers();

}
