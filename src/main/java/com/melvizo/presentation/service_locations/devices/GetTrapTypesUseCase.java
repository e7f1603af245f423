/*
 * Exposes the trap type list from the local service location data source as a stream. The stream
 * reads on an io thread and delivers each emitted list on the Android main thread, so subscribers
 * can touch the UI in their callbacks.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.TrapType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetTrapTypesUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetTrapTypesUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    /**
     * Queries the data source once per call to execute.
     */
    public Flowable<List<TrapType>> execute() {
        return serviceLocationDbDataSource.getTrapTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
