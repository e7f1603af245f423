/*
 * Serves profile data from the network by passing each call to ProfileApi and moving the
 * subscription onto the RxJava io scheduler, so the request runs off the subscribing thread.
 */
package com.melvizo.data.profile;

import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProfileApiRepository implements ProfileApiDataSource {

    private final ProfileApi profileApi;

    @Inject
    public ProfileApiRepository(ProfileApi profileApi) {
        this.profileApi = profileApi;
    }

    @Override
    public Single<Profile> login(String email, String password) {
        // subscribeOn only sets where the request is made, so the result arrives on that io thread
        // unless the caller switches threads with observeOn.
        return profileApi.login(email, password).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Profile> getLoggedInProfile() {
        return profileApi.getLoggedInProfile().subscribeOn(Schedulers.io());
    }
}
