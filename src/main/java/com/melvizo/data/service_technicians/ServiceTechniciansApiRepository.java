/*
 * Provides the service technician list from the network API as a Single.
 */
package com.melvizo.data.service_technicians;

import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ServiceTechniciansApiRepository implements ServiceTechniciansApiDataSource {

    private final ServiceTechnicianApi api;

    @Inject
    public ServiceTechniciansApiRepository(ServiceTechnicianApi api) {
        this.api = api;
    }

    @Override
    public Single<List<ServiceTechnician>> getServiceTechnicians() {
        // subscribeOn moves subscription to the API call, and so the request itself, onto the I/O
        // scheduler.
        return api.getServiceTechnicians().subscribeOn(Schedulers.io());
    }

}
