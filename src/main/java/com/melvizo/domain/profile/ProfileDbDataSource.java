/*
 * Declares local profile storage: save, read, update and logout. getLoggedInProfileAsOptional
 * wraps the result in the project's Optional instead of returning a bare Profile.
 */
package com.melvizo.domain.profile;

import com.melvizo.domain.core.optional.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileDbDataSource {

    Single<Profile> saveProfile(Profile profile);

    Single<Profile> getLoggedInProfile();

    Single<Optional<Profile>> getLoggedInProfileAsOptional();

    Single<Integer> updateProfile(Profile profile);

    Completable logout();
}
