/*
 * Finds the devices at a service location that have no inspection record yet for one appointment
 * occurrence. All devices come from GetAllDevicesUseCase, and each emitted device list is matched
 * against the occurrence's inspection records, dropping any device whose id equals a record's trap
 * id. Loading runs on the io scheduler and results arrive on the Android main thread.
 */
package com.melvizo.presentation.workorders.device_inspection.unchecked_devices;

import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.presentation.service_locations.devices.GetAllDevicesUseCase;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetUncheckedDevicesUseCase {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final GetAllDevicesUseCase getAllDevicesUseCase;

    @Inject
    public GetUncheckedDevicesUseCase(WorkOrdersDbDataSource workOrdersDbDataSource,
                                      GetAllDevicesUseCase getAllDevicesUseCase) {
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.getAllDevicesUseCase = getAllDevicesUseCase;
    }

    public Flowable<List<Device>> execute(int serviceLocationId, int appointmentOccurrenceId) {
        // flatMap starts a new inspection query for each device list emitted, and every record
        // list that query emits is filtered against that same device list.
        return getAllDevicesUseCase.execute(serviceLocationId).subscribeOn(Schedulers.io())
                .flatMap(devices -> workOrdersDbDataSource.getInspectedDevices(appointmentOccurrenceId)
                        .map(inspectionRecords -> {
                            // With no inspection records the device list is returned unchanged, as
                            // the same list object.
                            if (!inspectionRecords.isEmpty()) {
                                List<Device> uncheckedDevices = new ArrayList<>();
                                List<Integer> inspectedDeviceIds = new ArrayList<>();
                                for (InspectionRecord inspectionRecord : inspectionRecords) {
                                    inspectedDeviceIds.add(inspectionRecord.getTrapId());
                                }

                                for (Device device : devices) {
                                    // Compares the device id with the trap ids by equals, so a
                                    // device with id 7 is dropped when any record has trap id 7.
                                    if (!inspectedDeviceIds.contains(device.getId())) {
                                        // Uses Device.equals, so a device listed twice in the
                                        // source appears once in the result.
                                        if (!uncheckedDevices.contains(device)) {
                                            uncheckedDevices.add(device);
                                        }
                                    }
                                }
                                return uncheckedDevices;
                            } else {
                                return devices;
                            }
                        })).observeOn(AndroidSchedulers.mainThread());
    }
}
