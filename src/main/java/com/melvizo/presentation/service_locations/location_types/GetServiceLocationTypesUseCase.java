/*
 * Fetches the list of service location types from the API, subscribing on the IO scheduler and
 * delivering the list or its error on the Android main thread.
 */
package com.melvizo.presentation.service_locations.location_types;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetServiceLocationTypesUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;


    @Inject
    public GetServiceLocationTypesUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    public Single<List<ServiceLocationType>> execute() {
        // Nothing is cached or filtered here; each call builds a new chain from the data source.
        return serviceLocationApiDataSource.getServiceLocationTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
