/*
 * Computes three counts for a work order: its devices, its inspection records, and the inspections
 * still left, in two ways. The offline path reads the service location's devices from the local
 * data source on an io thread, counts those not marked removed, and delivers the result on the
 * Android main thread. The online path does no I/O and uses the device count stored on the work
 * order. Both paths skip removed inspection records and compute remaining as devices minus
 * inspections.
 */
package com.melvizo.presentation.service_locations.devices;

import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.service_location.devices.DevicesCount;
import com.melvizo.domain.workorders.WorkOrder;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetDevicesCountUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetDevicesCountUseCase(ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    /**
     * Recomputes for every list the data source emits, so each emission gives a fresh count; for
     * example 5 non-removed devices and 2 non-removed records give 5, 2 and 3.
     */
    public Flowable<DevicesCount> getDevicesCountInOffline(WorkOrder workOrder) {

        return serviceLocationDbDataSource.getAllDevices(workOrder.getServiceLocationId())
                .subscribeOn(Schedulers.io())
                .map(devices -> {

                    int totalInspections = 0;
                    if (workOrder.getInspectionRecords() != null && !workOrder.getInspectionRecords().isEmpty()) {
                        for (InspectionRecord inspectionRecord : workOrder.getInspectionRecords()) {
                            if (!inspectionRecord.getRemoved())
                                totalInspections++;
                        }
                    }

                    int totalDevices = 0;
                    for (Device device : devices) {
                        if (!device.isRemoved())
                            totalDevices++;
                    }

                    // Nothing clamps this, so more live records than live devices gives a negative
                    // value.
                    int totalInspectionsRemaining = totalDevices - totalInspections;

                    return new DevicesCount(totalDevices, totalInspections, totalInspectionsRemaining);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public DevicesCount getDevicesCountInOnline(WorkOrder workOrder) {

        int totalInspections = 0;
        int totalDevices = 0;
        int totalInspectionsRemaining = 0;
        if (workOrder.getInspectionRecords() != null && !workOrder.getInspectionRecords().isEmpty()) {
            for (InspectionRecord inspectionRecord : workOrder.getInspectionRecords()) {
                if (!inspectionRecord.getRemoved())
                    totalInspections++;
            }

            // A null device count on the work order leaves devices and remaining at 0 even when
            // inspections were counted.
            if (workOrder.getDevicesCount() != null) {
                totalDevices = workOrder.getDevicesCount();
                totalInspectionsRemaining = totalDevices - totalInspections;
            }
        } else {
            if (workOrder.getDevicesCount() != null) {
                totalDevices = workOrder.getDevicesCount();
                totalInspectionsRemaining = workOrder.getDevicesCount();
            }
        }

        return new DevicesCount(totalDevices, totalInspections, totalInspectionsRemaining);
    }
}
