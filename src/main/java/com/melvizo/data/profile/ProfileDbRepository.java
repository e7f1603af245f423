/*
 * Stores and reads the signed-in profile in the local Room database and maps rows to domain
 * Profile objects with ProfileMapper. Reads go through ProfileDao. Saving writes a row and then
 * reads it back by the value the insert returns. Logout wipes every table of AppDatabase, not just
 * the profile.
 */
package com.melvizo.data.profile;

import com.melvizo.data.core.AppDatabase;
import com.melvizo.domain.core.optional.Optional;
import com.melvizo.domain.profile.Profile;
import com.melvizo.domain.profile.ProfileDbDataSource;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Profile-specific class implementation of the {@link ProfileDbDataSource}.
 */
public class ProfileDbRepository implements ProfileDbDataSource {

    private final ProfileDao profileDao;
    private final AppDatabase appDatabase;

    @Inject
    public ProfileDbRepository(ProfileDao profileDao, AppDatabase appDatabase) {
        this.profileDao = profileDao;
        this.appDatabase = appDatabase;
    }

    @Override
    public Single<Profile> getLoggedInProfile() {
        return profileDao.getLoggedInProfile().map(ProfileMapper::convertToApiModel);
    }

    @Override
    public Single<Optional<Profile>> getLoggedInProfileAsOptional() {

        Single<Profile> profileSingle = profileDao.getLoggedInProfile().map(ProfileMapper::convertToApiModel);

        // A failed query, such as when no profile is flagged as logged in, turns into absent
        // instead of an error; any other error is swallowed the same way.
        return profileSingle.map(profile -> Optional
                .of(profile))
                .onErrorReturnItem(Optional.absent());

    }

    @Override
    public Single<Profile> saveProfile(Profile profile) {
        // The value emitted by insert is passed to findById as the id to reload, so the returned
        // Profile reflects the stored row.
        return profileDao.insert(ProfileMapper.convertToDbModel(profile))
                .flatMap(profileDao::findById)
                .map(ProfileMapper::convertToApiModel);
    }

    @Override
    public Single<Integer> updateProfile(Profile profile) {
        return profileDao.updateAndReplace(ProfileMapper.convertToDbModel(profile));
    }

    @Override
    public Completable logout() {
        // clearAllTables is wrapped in fromAction so it runs only when subscribed, and it runs on
        // the io scheduler because it blocks.
        return Completable.fromAction(appDatabase::clearAllTables).subscribeOn(Schedulers.io());
    }
}
