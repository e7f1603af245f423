/*
 * Inserts a device and keeps the work order's device count in step, then emits the stored device.
 * The insert, the work order read, the count update and the device re-read run as one chain that
 * starts on the io scheduler and is observed on the main thread. An error at any step ends the
 * Single with that error; the presenter shows a constraint failure as a duplicate barcode.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddDeviceUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @Inject
    public AddDeviceUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource, WorkOrdersDbDataSource workOrdersDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The insert emits a boxed id, which intValue() narrows for the final lookup. Only the first
     * emission of the work order details is used, and firstOrError fails if that stream completes
     * empty. For example, a work order with 4 devices is saved with 5 before the new device is
     * read back and emitted.
     */
    public Single<Device> execute(Device device, int workOrderId) {
        return serviceLocationDbDataSource.insertDevice(device)
                .subscribeOn(Schedulers.io())
                .flatMap(deviceId -> workOrdersDbDataSource.getWorkOrderDetails(workOrderId)
                        .firstOrError()
                        .map(workOrderDetails -> {
                            WorkOrder workOrder = workOrderDetails.getAppointmentOccurrence();
                            int currentDeviceCount = workOrder.getDevicesCount();
                            workOrder.setDevicesCount(currentDeviceCount + 1);
                            return workOrder;
                        })
                        .flatMap(workOrder -> workOrdersDbDataSource.editWorkOrder(workOrder)
                                .flatMap(integer -> serviceLocationDbDataSource.findDeviceById(deviceId.intValue())))
                )
                .observeOn(AndroidSchedulers.mainThread());
    }
}
