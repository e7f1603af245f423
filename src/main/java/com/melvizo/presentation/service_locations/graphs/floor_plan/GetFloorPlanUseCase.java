/*
 * Fetches one floor plan as a GraphResponse from ServiceLocationApiDataSource, identified by
 * customer, service location and blueprint ids. The request runs on the io scheduler and is
 * delivered on the Android main thread.
 */
package com.melvizo.presentation.service_locations.graphs.floor_plan;

import com.melvizo.domain.customers.graph.GraphResponse;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetFloorPlanUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public GetFloorPlanUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    /**
     * The parameter order here is customer, location, then blueprint, unlike
     * EditFloorPlanUseCase.execute, which takes the blueprint id first.
     */
    public Single<GraphResponse> execute(int customerId, int serviceLocation, int blueprintId) {
        return serviceLocationApiDataSource.getFloorPlan(customerId, serviceLocation, blueprintId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
