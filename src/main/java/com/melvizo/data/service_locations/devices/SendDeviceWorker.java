/*
 * Uploads one locally stored device for a service location and replaces the local row with the
 * copy the server returns. enqueue packs the customer, location and device ids plus the barcode
 * into WorkManager input data and schedules the job under the name from getUniqueName. doWork
 * later reads the ids back, loads the device, posts it, and on success deletes the old row before
 * inserting the server's device. A failed or bodiless response ends the Single with a
 * SyncFailureException built from that response. The database and API sources arrive through
 * assisted injection alongside WorkManager's context and parameters.
 */
package com.melvizo.data.service_locations.devices;

import android.content.Context;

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

public class SendDeviceWorker extends BaseWorker {

    private final ServiceLocationDbDataSource serviceLocationDbDataSource;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final ApiUtils apiUtils;


    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendDeviceWorker> {
    }


    /**
     * Only the location and barcode form the name, so location 12 and barcode "A7" give "Device:
     * 12_A7", and two devices with the same barcode at one location get the same name.
     */
    public static String getUniqueName(int serviceLocationId, String barcode) {
        return "Device: " + serviceLocationId + "_" + barcode;
    }


    public static void enqueue(WorkerUtil workerUtil, int customerId, int serviceLocationId, int deviceId, String barcode) {

        String uniqueName = getUniqueName(serviceLocationId, barcode);

        // These keys must match the ones doWork reads, or each lookup there falls back to 0.
        Data data = new Data.Builder()
                .putInt("customer_id", customerId)
                .putInt("service_location_id", serviceLocationId)
                .putInt("device_id", deviceId)
                .putString("barcode", barcode).build();

        workerUtil.enqueueUniqueJob(SendDeviceWorker.class, data, uniqueName);
    }


    @AssistedInject
    public SendDeviceWorker(@Assisted Context context,
                            @Assisted WorkerParameters params,
                            RxRouter rxRouter,
                            ApiUtils apiUtils,
                            ServiceLocationDbDataSource serviceLocationDbDataSource,
                            ServiceLocationApiDataSource serviceLocationApiDataSource) {
        super(context, params, rxRouter, apiUtils);
        this.apiUtils = apiUtils;
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }


    @Override
    public Single doWork() {
        Data inputData = getInputData();
        // A missing key yields 0 rather than an error, so a job enqueued without these keys looks
        // up device 0.
        int customerId = inputData.getInt("customer_id", 0);
        int serviceLocationId = inputData.getInt("service_location_id", 0);
        int deviceId = inputData.getInt("device_id", 0);

        return serviceLocationDbDataSource.findDeviceById(deviceId)
                .flatMap(device -> serviceLocationApiDataSource.addDevice(customerId, serviceLocationId, device).flatMap(response -> {

                    // Both checks are needed because body() is read on the next line; a successful
                    // response with no body takes the failure branch.
                    if (response.isSuccessful() && response.body() != null) {

                        Device newDevice = response.body().getDevice();

                        // Deleting first and inserting second means the local row changes only
                        // after the server has accepted the device; the Single completes with
                        // whatever insertDevice emits.
                        return serviceLocationDbDataSource.deleteDevice(device)
                                .flatMap((deleteEntries -> serviceLocationDbDataSource.insertDevice(newDevice)));

                    } else {
                        // ErrorType gets the raw response, the entity and parent labels, the
                        // location id and apiUtils to describe the failure.
                        return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response,
                                "Device", "Service Location", serviceLocationId, apiUtils)));
                    }
                }));
    }
}
