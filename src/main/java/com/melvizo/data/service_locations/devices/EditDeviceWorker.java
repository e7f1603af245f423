/*
 * Background WorkManager job that sends one locally edited device to the server and stores the
 * server's version. enqueue packs the customer, location and device ids into the job's input data.
 * doWork reads them back and loads the device from the local database, then sends it to the API.
 * On a successful response with a body, the server's fields are copied onto the local device and
 * saved. Any other response ends the Single with a SyncFailureException that wraps an ErrorType
 * built from the response.
 */
package com.melvizo.data.service_locations.devices;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.devices.Device;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class EditDeviceWorker extends BaseWorker {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final ApiUtils apiUtils;

    /**
     * Context and WorkerParameters are supplied when the worker is created; the other dependencies
     * are injected.
     */
    @AssistedInject
    public EditDeviceWorker(@Assisted @NonNull Context appContext,
                            @Assisted @NonNull WorkerParameters workerParams,
                            RxRouter rxRouter,
                            ApiUtils apiUtils,
                            ServiceLocationDbDataSource serviceLocationDbDataSource,
                            ServiceLocationApiDataSource serviceLocationApiDataSource) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.apiUtils = apiUtils;
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    /**
     * These keys must match the ones doWork reads.
     */
    public static void enqueue(WorkerUtil workerUtil, int customerId, int locationId, int deviceId) {
        Data.Builder data = new Data.Builder();
        data.putInt("customer_id", customerId);
        data.putInt("service_location_id", locationId);
        data.putInt("device_id", deviceId);
        workerUtil.enqueueJob(EditDeviceWorker.class, data.build());
    }

    /**
     * Lets the worker be created with only Context and WorkerParameters.
     * EditDeviceWorker_Factory_Impl implements it.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditDeviceWorker> {
    }

    @Override
    public Single doWork() {
        Data inputData = getInputData();
        // A missing key reads as 0, and that 0 reaches the lookup or the API call unchanged.
        int customerId = inputData.getInt("customer_id", 0);
        int locationId = inputData.getInt("service_location_id", 0);
        int deviceId = inputData.getInt("device_id", 0);

        Single<Device> deviceSingle = serviceLocationDbDataSource.findDeviceById(deviceId);

        // The API call waits for the local lookup, and the local save waits for the API response,
        // so a failure at any step stops the later ones.
        return deviceSingle.flatMap(device -> serviceLocationApiDataSource.editDevice(customerId, locationId, device)
                .flatMap(deviceResponse -> {
                    // Both checks are needed: an error status or an empty body both go to the
                    // failure branch.
                    if (deviceResponse.isSuccessful() && deviceResponse.body() != null) {

                        Device deviceRes = deviceResponse.body();
                        // Server values overwrite the local ones. Fields not listed here, such as
                        // localId, building, floor and the removed flag, keep their local values.
                        // Because the id is now set, the later save keeps the existing localId
                        // rather than generating a new one.
                        device.setId(deviceRes.getId());
                        device.setCreatedAt(deviceRes.getCreatedAt());
                        device.setUpdatedAt(deviceRes.getUpdatedAt());
                        device.setException(deviceRes.getException());
                        device.setNotes(deviceRes.getNotes());
                        device.setBarcode(deviceRes.getBarcode());
                        device.setNumber(deviceRes.getNumber());
                        device.setTrapTypeId(deviceRes.getTrapTypeId());
                        device.setServiceFrequency(deviceRes.getServiceFrequency());
                        device.setLocationDetails(deviceRes.getLocationDetails());
                        device.setDeviceAreaId(deviceRes.getDeviceAreaId());

                        return serviceLocationDbDataSource.editDevice(device);
                    }

                    // The error carries the entity label "Device" and the device id, so the
                    // failure can be traced to this record.
                    ErrorType errorType = new ErrorType(getApplicationContext(), deviceResponse,
                            "Device", "Device", deviceId, apiUtils);
                    return Single.error(new SyncFailureException(errorType));
                }));
    }
}
