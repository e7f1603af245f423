/*
 * Returns the logged-in profile as an RxJava Single by delegating straight to the injected profile
 * database data source, without adding any threading or mapping.
 */
package com.melvizo.presentation.profile;

import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetLoggedInProfileUseCase {

    private final ProfileDbDataSource profileDbDataSource;

    @Inject
    public GetLoggedInProfileUseCase(ProfileDbDataSource profileDbDataSource) {
        this.profileDbDataSource = profileDbDataSource;
    }

    public Single<Profile> execute() {
        return profileDbDataSource.getLoggedInProfile();
    }
}
