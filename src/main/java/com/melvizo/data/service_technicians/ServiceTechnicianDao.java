/*
 * Room data access for technician rows and the user rows they reference. One joined query reads
 * both; two helper methods convert domain technicians and write users before technicians; one
 * query clears the technician table.
 */
package com.melvizo.data.service_technicians;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvizo.data.core.BaseDao;
import com.melvizo.data.user.UserDb;
import com.melvizo.data.user.UserMapper;
import com.melvizo.domain.service_technicians.ServiceTechnician;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class ServiceTechnicianDao implements BaseDao<ServiceTechnicianDb> {

    /**
     * The inner join drops any technician whose user_id matches no user row. Each alias carries
     * the prefix that ServiceTechnicianAndUser expects.
     */
    @Transaction
    @Query("SELECT s.id as sr_id, s.last_name as sr_last_name, s.service_route_code as sr_service_route_code, " +
            "s.first_name as sr_first_name, u.id as u_id, u.email as u_email, u.password as u_password, " +
            "u.authentication_token as u_authentication_token FROM users as u " +
            "INNER JOIN service_routes as s on s.user_id = u.id ")
    public abstract Flowable<List<ServiceTechnicianAndUser>> getAll();

    /**
     * With REPLACE, a user whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertUsersSync(List<UserDb> users);


    /**
     * Technicians without a user add no user row but are still written. For example, three
     * technicians, one without a user, give two user inserts and three technician inserts. Users
     * are written first so the joined query can match them, and the result is the id list from
     * insertSync.
     */
    public List<Long> insertServiceTechnicians(List<ServiceTechnician> serviceTechnicians) {
        List<UserDb> users = new ArrayList<>(serviceTechnicians.size());
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            if (serviceTechnician.getUser() != null) {
                users.add(UserMapper.convertToDbModel(serviceTechnician.getUser()));
            }
        }
        insertUsersSync(users);

        List<ServiceTechnicianDb> serviceTechniciansDb = new ArrayList<>(serviceTechnicians.size());
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            serviceTechniciansDb.add(ServiceTechnicianMapper.convertToDbModel(serviceTechnician));
        }

        return insertSync(serviceTechniciansDb);
    }

    /**
     * Makes the same two passes, but technician rows go through insertSyncWithoutReplace, while
     * users still use REPLACE.
     */
    public List<Long> insertServiceTechniciansWithoutReplace(List<ServiceTechnician> serviceTechnicians) {
        List<UserDb> users = new ArrayList<>(serviceTechnicians.size());
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            if (serviceTechnician.getUser() != null) {
                users.add(UserMapper.convertToDbModel(serviceTechnician.getUser()));
            }
        }
        insertUsersSync(users);

        List<ServiceTechnicianDb> serviceTechniciansDb = new ArrayList<>(serviceTechnicians.size());
        for (ServiceTechnician serviceTechnician : serviceTechnicians) {
            serviceTechniciansDb.add(ServiceTechnicianMapper.convertToDbModel(serviceTechnician));
        }

        return insertSyncWithoutReplace(serviceTechniciansDb);
    }

    /**
     * Emits the number of technician rows removed; user rows stay.
     */
    @Query("DELETE FROM service_routes")
    public abstract Single<Integer> deleteAll();
}
