/*
 * Reads technicians as a Flowable that may emit repeatedly, and deletes or bulk-inserts them
 * through Single results.
 */
package com.melvizo.domain.service_technicians;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface ServiceTechniciansDbDataSource {
    Flowable<List<ServiceTechnician>> getServiceTechnicians();

    Single<Integer> deleteAll();

    Single<List<Long>> insertAll(List<ServiceTechnician>serviceTechnicians);
}
