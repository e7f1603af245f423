/*
 * Serves the locally stored service technicians as a live stream, converting each stored row to
 * the domain model and keeping only the active ones; inserts and bulk deletes go straight to the
 * DAO.
 */
package com.melvizo.data.service_technicians;

import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ServiceTechniciansDbRepository implements ServiceTechniciansDbDataSource {

    private final ServiceTechnicianDao dao;

    @Inject
    public ServiceTechniciansDbRepository(ServiceTechnicianDao dao) {
        this.dao = dao;
    }

    @Override
    public Flowable<List<ServiceTechnician>> getServiceTechnicians() {
        // Each list emitted by the DAO is turned into a new converted list, and switchMapSingle
        // always emits the list for the latest table state. An empty table gives an empty list.
        return dao.getAll()
                .switchMapSingle(dbServiceTechnicians -> Flowable.fromIterable(dbServiceTechnicians)
                        .map(ServiceTechnicianMapper::convertToApiModel)
                        .filter(ServiceTechnician::isActive)
                        .toList()
                );
     }

    @Override
    public Single<List<Long>> insertAll(List<ServiceTechnician> serviceTechnicians) {
        // fromCallable runs the DAO insert only when subscribed, and turns a thrown exception into
        // an error signal.
        return Single.fromCallable(() -> dao.insertServiceTechnicians(serviceTechnicians));
    }

    @Override
    public Single<Integer> deleteAll() {
        return dao.deleteAll();
    }
}
