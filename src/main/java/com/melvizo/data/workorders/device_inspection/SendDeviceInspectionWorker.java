/*
 * Runs a background job that uploads one locally recorded device inspection to the server, first
 * creating the device on the server if it exists only on the device. `enqueue` packs the work
 * order, inspection record, customer and service location IDs and the barcode into WorkManager
 * input data. `doWork` reads them back and looks up the device by location and barcode. If the
 * device has a local id, it adds it through the API and replaces the local row with the server
 * copy. It then calls `sendDeviceInspection`, which prepares the record, posts it and reconciles
 * the local database with the server's answer. Any unsuccessful response or empty body ends the
 * `Single` with a `SyncFailureException`.
 */
package com.melvizo.data.workorders.device_inspection;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.service_locations.devices.SendDeviceWorker;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.Utils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordRequest;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordResponse;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The Context and WorkerParameters arrive at creation time through `Factory`. Every other
 * dependency is injected, and RxRouter and ApiUtils are also handed to BaseWorker.
 */
public class SendDeviceInspectionWorker extends BaseWorker {

    /**
     * Kept here as well as in the base class so the inspection failure path can pass it into
     * ErrorType.
     */
    private final ApiUtils apiUtils;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    /**
     * Enqueues a unique work to send a device inspection to the server.
     *
     * @param workerUtil           The utility class for managing work requests.
     * @param workOrderId          The ID of the work order.
     * @param inspectionRecordId   The ID of the inspection record.
     * @param customerId           The ID of the customer.
     * @param serviceLocationId    The ID of the service location.
     * @param barcode              The barcode of the device.
     */
    public static void enqueue(
            WorkerUtil workerUtil,
            int workOrderId,
            int inspectionRecordId,
            int customerId,
            int serviceLocationId,
            String barcode
    ) {
        // The keys written here must match the ones `doWork` reads. The unique name comes from
        // `SendDeviceWorker.getUniqueName` with the same location and barcode, so this job shares
        // a name with device-sending work for the same device.
        workerUtil.enqueueUniqueJob(
                SendDeviceInspectionWorker.class,
                new Data.Builder()
                        .putInt("work_order_id", workOrderId)
                        .putInt("inspection_record_id", inspectionRecordId)
                        .putInt("service_location_id", serviceLocationId)
                        .putString("barcode", barcode)
                        .putInt("customer_id", customerId)
                        .build(),
                SendDeviceWorker.getUniqueName(serviceLocationId, barcode));
    }

    @AssistedInject
    public SendDeviceInspectionWorker(
            @Assisted Context appContext,
            @Assisted WorkerParameters workerParameters,
            RxRouter rxRouter,
            ApiUtils apiUtils,
            WorkOrdersApiDataSource workOrdersApiDataSource,
            WorkOrdersDbDataSource workOrdersDbDataSource,
            ServiceLocationDbDataSource serviceLocationDbDataSource,
            ServiceLocationApiDataSource serviceLocationApiDataSource) {
        super(appContext, workerParameters, rxRouter, apiUtils);
        this.apiUtils = apiUtils;
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    @Override
    public Single doWork() {
        Data inputData = getInputData();
        // A missing key yields 0 for the int values and null for the barcode, and those values go
        // straight into the device lookup.
        int workOrderId = inputData.getInt("work_order_id", 0);
        int inspectionRecordId = inputData.getInt("inspection_record_id", 0);
        int serviceLocationId = inputData.getInt("service_location_id", 0);
        int customerId = inputData.getInt("customer_id", 0);
        String barcode = inputData.getString("barcode");

        // The device lookup must succeed before anything else runs. A lookup error propagates as
        // the job's error.
        return serviceLocationDbDataSource
                .findDeviceByServiceLocationAndBarcode(serviceLocationId, barcode)
                .flatMap(device -> {
                    // A device without a local id already exists on the server
                    if (Utils.isEmpty(device.getLocalId()))
                        return sendDeviceInspection(workOrderId, inspectionRecordId, device);

                    // The device is sent under its own service location id, not the one from the
                    // input data. The customer id from the input is used only on this path.
                    return serviceLocationApiDataSource.addDevice(customerId, device.getServiceLocationId(), device)
                            .flatMap(response -> {
                                if (response.isSuccessful() && response.body() != null) {
                                    Device syncedDevice = response.body().getDevice();

                                    // The local row is deleted before the server copy is inserted,
                                    // which replaces the device record. The inspection is then
                                    // sent with `syncedDevice`, so it refers to the server's
                                    // version of the device.
                                    return serviceLocationDbDataSource
                                            .deleteDevice(device)
                                            .flatMap(rowsDeleted -> serviceLocationDbDataSource.insertDevice(syncedDevice))
                                            .flatMap(id -> sendDeviceInspection(workOrderId, inspectionRecordId, syncedDevice));
                                }

                                // This path covers a failed HTTP status or a missing body. The
                                // error names "Device" and "Service Location" with the location
                                // id, and unlike the inspection failure it is built without
                                // apiUtils.
                                return Single.error(new SyncFailureException(new ErrorType(
                                        getApplicationContext(),
                                        response,
                                        "Device",
                                        "Service Location",
                                        serviceLocationId)));
                            });
                });
    }

    /**
     * Sends a device inspection to the server.
     *
     * @param workOrderId      The ID of the work order.
     * @param inspectionRecordId The ID of the inspection record.
     * @param device           The device associated with the inspection.
     * @return A Single emitting the server response.
     */
    public Single<Response<InspectionRecordResponse>> sendDeviceInspection(int workOrderId, int inspectionRecordId, Device device) {
        // Loads the stored inspection by its record id, adjusts it for sending, posts it to the
        // work order, then updates local state according to the server's returned record. It emits
        // the original API response once the local updates finish.
        return workOrdersDbDataSource
                .getInspectedDeviceById(inspectionRecordId)
                .map(inspectedDevice -> {
                    // The ApiUtils helpers run only when the corresponding list is present, so a
                    // null list is left untouched.
                    if (inspectedDevice.getMaterialUsages() != null) {
                        ApiUtils.disableNotNeededFieldsForMaterialUsages(inspectedDevice);
                    }

                    if (inspectedDevice.getPestsRecords() != null) {
                        ApiUtils.disableNotNeededFieldsForPestRecords(inspectedDevice);
                    }

                    // Only evidence ids are sent. For example, evidences with ids 7 and 9 give
                    // evidenceIds [7, 9], in list order. An empty list sets an empty id list,
                    // while a null list sets nothing.
                    if (inspectedDevice.getEvidences() != null) {
                        List<Integer> evidenceIds = new ArrayList<>();

                        for (Evidence evidence : inspectedDevice.getEvidences())
                            evidenceIds.add(evidence.getId());

                        inspectedDevice.setEvidenceIds(evidenceIds);
                    }

                    return inspectedDevice;
                })
                .flatMap(inspectedDevice ->
                        workOrdersApiDataSource
                                .saveDeviceInspection(workOrderId, new InspectionRecordRequest(inspectedDevice))
                                .flatMap(response -> {
                                    // A success needs both a 2xx status and a non-null body.
                                    // Anything else becomes a SyncFailureException labelled
                                    // "Device inspection" / "Work Order" with the work order id.
                                    if (response.isSuccessful() && response.body() != null) {
                                        InspectionRecord inspectionRecord = response.body().getInspectionRecord();

                                        // The local inspection is deleted before either branch
                                        // writes new state. Whichever branch runs, its row result
                                        // is discarded and the server response is emitted.
                                        return workOrdersDbDataSource.deleteDeviceInspection(workOrderId, inspectedDevice)
                                                .flatMap(id -> {
                                                    // If the server marks the record removed, the device
                                                    // is flagged removed and saved, and the work order's
                                                    // device count is decremented. For example, a count
                                                    // of 12 is stored as 11. `firstOrError` takes the
                                                    // first details emission and fails if the stream
                                                    // completes without one.
                                                    if (inspectionRecord.getRemoved()) {
                                                        device.setRemoved(true);

                                                        return serviceLocationDbDataSource
                                                                .editDevice(device)
                                                                .flatMap(rows -> workOrdersDbDataSource
                                                                        .getWorkOrderDetails(workOrderId)
                                                                        .firstOrError()
                                                                        .map(WorkOrderDetails::getAppointmentOccurrence)
                                                                        .map(workOrder -> {
                                                                            workOrder.setDevicesCount(workOrder.getDevicesCount() - 1);
                                                                            return workOrder;
                                                                        })
                                                                        .flatMap(workOrdersDbDataSource::editWorkOrder));
                                                    } else
                                                        return workOrdersDbDataSource.saveDeviceInspection(
                                                                workOrderId,
                                                                new InspectionRecordRequest(inspectionRecord)
                                                        );
                                                })
                                                .map(rows -> response);
                                    } else
                                        return Single.error(new SyncFailureException(new ErrorType(
                                                getApplicationContext(),
                                                response,
                                                "Device inspection",
                                                "Work Order",
                                                workOrderId,
                                                apiUtils)));
                                }));
    }

    /**
     * Dagger assisted factory: callers supply only the Context and WorkerParameters, and Dagger
     * fills in the remaining constructor arguments.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendDeviceInspectionWorker> {
    }
}
