/*
 * Requests one page of a customer's service locations from the API data source, with the page size
 * fixed to Constants.PER_PAGE. The work is subscribed on the IO scheduler and results are
 * delivered on the Android main thread, so subscribers can update the UI directly.
 */
package com.melvizo.presentation.service_locations;

import com.melvizo.domain.core.Constants;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetch a page of Service Locations of the given customer from the server
 */
public class GetServiceLocationsUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public GetServiceLocationsUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    public Single<List<ServiceLocation>> execute(int customerId, int page) {
        int limit = Constants.PER_PAGE;
        return serviceLocationApiDataSource.getServiceLocations(customerId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
