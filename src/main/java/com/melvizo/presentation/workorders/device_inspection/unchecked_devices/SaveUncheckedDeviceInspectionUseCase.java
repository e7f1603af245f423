/*
 * Stamps a device with customer and service-location ids and saves it through the service-location
 * database's editDevice, doing the write on the io scheduler and emitting the Integer result on
 * the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveUncheckedDeviceInspectionUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public SaveUncheckedDeviceInspectionUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    public Single<Integer> execute(int customerId, int serviceLocationId, Device device) {
        // The passed Device is changed in place before the save, so the caller's object keeps the
        // new ids even if the save later fails.
        device.setCustomerId(customerId);
        device.setServiceLocationId(serviceLocationId);
        return serviceLocationDbDataSource.editDevice(device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
