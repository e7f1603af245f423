/*
 * Room DAO for UserDb rows; it declares nothing itself and takes every operation from
 * BaseDao<UserDb>.
 */
package com.melvizo.data.user;

import androidx.room.Dao;

import com.melvizo.data.core.BaseDao;

@Dao
public abstract class UserDao implements BaseDao<UserDb> {
}
