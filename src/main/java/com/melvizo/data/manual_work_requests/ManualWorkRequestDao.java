/*
 * Declares the Room queries for the manual_work_request table on top of the insert, update and
 * delete methods inherited from BaseDao: read every row, delete every row, or delete the rows
 * matching one uniqueName.
 */
package com.melvizo.data.manual_work_requests;

import androidx.room.Dao;
import androidx.room.Query;

import com.melvizo.data.core.BaseDao;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class ManualWorkRequestDao implements BaseDao<ManualWorkRequestDb> {

    @Query("SELECT * FROM manual_work_request")
    public abstract Single<List<ManualWorkRequestDb>> getAllWorkRequests();

    @Query("DELETE FROM manual_work_request")
    public abstract void deleteAll();

    @Query("DELETE FROM manual_work_request WHERE uniqueName = :uniqueName")
    public abstract Single<Integer> deleteByUniqueName(String uniqueName);
}
