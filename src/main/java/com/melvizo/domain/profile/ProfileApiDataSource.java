/*
 * Declares remote sign-in by user name and password, and fetching the signed-in profile.
 */
package com.melvizo.domain.profile;

import io.reactivex.Single;

public interface ProfileApiDataSource {

    Single<Profile> login(String userName, String password);

    Single<Profile> getLoggedInProfile();

}
