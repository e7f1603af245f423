/*
 * Supplies the user list to the domain layer by delegating to UserApi. It also moves the network
 * request onto RxJava's io scheduler.
 */
package com.melvizo.data.user;

import com.melvizo.domain.users.User;
import com.melvizo.domain.users.UserApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserApiRepository implements UserApiDataSource {

  private final UserApi userApi;

  public UserApiRepository(UserApi userApi) {
    this.userApi = userApi;
  }

  @Override
  public Single<List<User>> getUsers() {
    // The request starts only when a caller subscribes, and subscribeOn makes it run on an io pool
    // thread instead of the subscriber's thread.
    return userApi.getUsers().subscribeOn(Schedulers.io());
  }

}
