/*
 * Declares the Retrofit call that fetches the full user list with a GET on the users path.
 */
package com.melvizo.data.user;

import com.melvizo.domain.users.User;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface UserApi {
    @GET("users")
    Single<List<User>> getUsers();
}
