/*
 * Loads the units stored for one customer and service location from the local data source as a
 * Flowable. The query runs on the io scheduler, and results are delivered on the Android main
 * thread.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.units.Unit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetUnitsUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbRepository;

    @Inject
    public GetUnitsUseCase(ServiceLocationDbDataSource serviceLocationDbRepository) {
        this.serviceLocationDbRepository = serviceLocationDbRepository;
    }


    public Flowable<List<Unit>> execute(int customerId, int serviceLocationId) {
        // The customer id goes first and the service location id second, matching the parameter
        // order of the data source's getUnits.
        return serviceLocationDbRepository.getUnits(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
