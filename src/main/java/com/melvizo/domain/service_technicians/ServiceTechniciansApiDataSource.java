/*
 * Fetches a list of service technicians once, through an RxJava Single.
 */
package com.melvizo.domain.service_technicians;

import io.reactivex.Single;

import java.util.List;

public interface ServiceTechniciansApiDataSource {

    Single<List<ServiceTechnician>> getServiceTechnicians();
}
