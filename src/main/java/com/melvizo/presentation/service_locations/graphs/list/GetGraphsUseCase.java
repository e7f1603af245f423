/*
 * Loads the list of floor plan graphs for a customer's service location from
 * ServiceLocationApiDataSource.getFloorPlans. It subscribes on the io scheduler and emits on the
 * Android main thread for GraphsPresenter.
 */
package com.melvizo.presentation.service_locations.graphs.list;

import com.melvizo.domain.customers.graph.Graph;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetGraphsUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public GetGraphsUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    public Single<List<Graph>> execute(int customerId, int serviceLocationId) {

        // Nothing is filtered here. An empty list is passed through as is, and GraphsPresenter
        // decides between showing the list and the empty state.
        return serviceLocationApiDataSource.getFloorPlans(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
