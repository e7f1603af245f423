/*
 * Loads the list of users from the user API source, subscribing on the io scheduler so the request
 * runs off the main thread and observing on the Android main thread so results reach UI code
 * there.
 */
package com.melvizo.presentation.users;

import com.melvizo.domain.users.User;
import com.melvizo.domain.users.UserApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetUsersUseCase {

    private final UserApiDataSource userApiDataSource;

    @Inject
    public GetUsersUseCase(UserApiDataSource userApiDataSource) {
        this.userApiDataSource = userApiDataSource;
    }

    public Single<List<User>> execute() {
        return userApiDataSource
                .getUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
