/*
 * Fetches the list of unit types from the service-location data source as a Flowable. The query
 * runs on the RxJava io scheduler, and each emitted list is delivered on the Android main thread.
 */
package com.melvizo.presentation.service_locations.units;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetUnitTypesUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetUnitTypesUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    public Flowable<List<UnitType>> execute() {
        // The stream is only assembled here, and nothing is queried until a caller subscribes.
        return serviceLocationDbDataSource.getUnitTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
