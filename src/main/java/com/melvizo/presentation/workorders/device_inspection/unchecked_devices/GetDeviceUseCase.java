/*
 * Looks up one device by id in the service-location database and returns it as a Single that works
 * on the io scheduler and emits on the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetDeviceUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetDeviceUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    /**
     * The presenter flat-maps this result into a trap-type load, so an error here ends that chain
     * before any trap types are fetched.
     */
    public Single<Device> execute(int deviceId) {
        return serviceLocationDbDataSource.findDeviceById(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
