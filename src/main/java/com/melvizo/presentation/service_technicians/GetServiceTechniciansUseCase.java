/*
 * Exposes the service technician list in two ways: a single-result Single taken from the API data
 * source, and a Flowable taken from the database data source, which unlike a Single may emit more
 * than one list over time. Both sources arrive through the injected constructor, and the class
 * keeps no other state.
 */
package com.melvizo.presentation.service_technicians;

import com.melvizo.domain.service_technicians.ServiceTechnician;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetServiceTechniciansUseCase {

    private final ServiceTechniciansApiDataSource serviceTechniciansApiDataSource;
    private final ServiceTechniciansDbDataSource serviceTechniciansDbDataSource;

    @Inject
    public GetServiceTechniciansUseCase(ServiceTechniciansApiDataSource serviceTechniciansApiDataSource,
                                 ServiceTechniciansDbDataSource serviceTechniciansDbDataSource) {
        this.serviceTechniciansApiDataSource = serviceTechniciansApiDataSource;
        this.serviceTechniciansDbDataSource = serviceTechniciansDbDataSource;
    }

    /**
     * Goes straight to the API source, so every subscription asks it again, and nothing here
     * stores the result in the database.
     */
    public Single<List<ServiceTechnician>> getServiceTechnicians() {
        return serviceTechniciansApiDataSource.getServiceTechnicians();
    }

    /**
     * Reads from the database source only, so this method never contacts the API.
     */
    public Flowable<List<ServiceTechnician>> getAndObserveServiceTechnicians() {
        return serviceTechniciansDbDataSource.getServiceTechnicians();
    }
}
