/*
 * Exposes the devices of one service location as a Flowable list. The database query is subscribed
 * on the io scheduler, and emissions are delivered on the Android main thread.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetAllDevicesUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetAllDevicesUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    /**
     * Returns the data source's stream with only scheduler changes, so how often and when it
     * emits, including for an unknown location id, is decided by the data source.
     */
    public Flowable<List<Device>> execute(int serviceLocationId) {
        return serviceLocationDbDataSource.getAllDevices(serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
