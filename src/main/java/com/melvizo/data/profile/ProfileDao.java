/*
 * Room queries for the stored profile: either the row flagged as logged in, or a row by id.
 * Inserts and updates come from BaseDao.
 */
package com.melvizo.data.profile;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvizo.data.core.BaseDao;

import io.reactivex.Single;

@Dao
public abstract class ProfileDao implements BaseDao<ProfileDb> {

    /**
     * Because Room returns a Single here, no matching row makes the Single fail rather than emit
     * null.
     */
    @Transaction
    @Query("SELECT * FROM Profile WHERE logged_in == 1")
    public abstract Single<ProfileDb> getLoggedInProfile();

    @Transaction
    @Query("SELECT * FROM Profile WHERE id == :userId")
    public abstract Single<ProfileDb> findById(long userId);
}
