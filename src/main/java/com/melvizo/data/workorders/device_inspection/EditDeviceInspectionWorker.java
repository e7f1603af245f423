/*
 * Pushes one locally stored device inspection to the server, then swaps the local copy for the
 * server's version. enqueue packs the work order id and inspection id into WorkManager input data,
 * and doWork reads them back under the same keys. doWork loads the record, prepares its nested
 * lists, calls the edit endpoint, and on success deletes the local record before saving the
 * returned one. The context and worker parameters are supplied at creation time through Factory.
 */
package com.melvizo.data.workorders.device_inspection;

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
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.device_inspection.Evidence;
import com.melvizo.domain.workorders.device_inspection.InspectionRecord;
import com.melvizo.domain.workorders.device_inspection.InspectionRecordRequest;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a locally edited inspection record to the server. On success the local inspection
 * record is deleted and replaced with the record returned in the response.
 */
public class EditDeviceInspectionWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;
    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    /**
     * The two Data keys must match the ones doWork reads. The work is registered under
     * getUniqueName, so every job for the same inspection shares one unique-work name. WorkerUtil
     * decides what happens to a job already queued under that name.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int deviceInspectionId) {
        workerUtil.enqueueUniqueJob(
                EditDeviceInspectionWorker.class,
                new Data.Builder()
                        .putInt("work_order_id", workOrderId)
                        .putInt("inspection_record_id", deviceInspectionId)
                        .build(),
                getUniqueName(deviceInspectionId)
        );
    }

    /**
     * For example, inspection id 42 gives "Edit Device Inspection: 42", so other callers can build
     * the same name from the id alone.
     */
    public static String getUniqueName(int deviceInspectionId) {
        return "Edit Device Inspection: " + deviceInspectionId;
    }

    /**
     * Only the context and parameters are passed at creation time. Dagger injects the remaining
     * dependencies.
     */
    @AssistedInject
    public EditDeviceInspectionWorker(@Assisted Context appContext,
                                      @Assisted WorkerParameters workerParameters,
                                      RxRouter rxRouter,
                                      ApiUtils apiUtils,
                                      WorkOrdersApiDataSource workOrdersApiDataSource,
                                      WorkOrdersDbDataSource workOrdersDbDataSource) {
        super(appContext, workerParameters, rxRouter, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    @Override
    public Single doWork() {
        Data inputData = getInputData();
        // If a key is missing, the id falls back to 0, and the lookup and request go ahead with
        // that value.
        int workOrderId = inputData.getInt("work_order_id", 0);
        int deviceInspectionId = inputData.getInt("inspection_record_id", 0);

        return workOrdersDbDataSource
                .getInspectedDeviceById(deviceInspectionId)
                .map(request -> {

                    if (request.getMaterialUsages() != null) {
                        ApiUtils.disableNotNeededFieldsForMaterialUsages(request);
                    }

                    if (request.getPestsRecords() != null) {
                        ApiUtils.disableNotNeededFieldsForPestRecords(request);
                    }

                    // The request carries evidence as plain ids gathered from the attached
                    // Evidence objects, for example ids 3 and 8 give [3, 8]. When the evidence
                    // list is null, the evidence ids are left untouched. An empty list gives an
                    // empty id list.
                    if (request.getEvidences() != null) {
                        List<Integer> evidenceIds = new ArrayList<>();
                        for (Evidence evidence : request.getEvidences()) {
                            evidenceIds.add(evidence.getId());
                        }
                        request.setEvidenceIds(evidenceIds);
                    }

                    return request;
                }).flatMap(inspectionRecord -> workOrdersApiDataSource
                        .editDeviceInspection(workOrderId, deviceInspectionId, new InspectionRecordRequest(inspectionRecord))
                        .flatMap(response -> {
                            // The save path needs a body, so a successful status with no body also
                            // takes the error branch.
                            if (response.isSuccessful() && response.body() != null) {
                                InspectionRecord serverInspectionRecord = response.body().getInspectionRecord();
                                // The delete runs before the save, and the save starts only after
                                // the delete completes. If either fails, the Single ends with that
                                // error. Otherwise it emits the original HTTP response.
                                return workOrdersDbDataSource
                                        .deleteDeviceInspection(workOrderId, inspectionRecord)
                                        .flatMap(i -> workOrdersDbDataSource.saveDeviceInspection(workOrderId,
                                                new InspectionRecordRequest(serverInspectionRecord)))
                                        .map(i -> response);
                            } else {
                                // Both a non-success status and a missing body fail the Single
                                // with a SyncFailureException. Its ErrorType is built from the
                                // response and labelled "Device inspection".
                                return Single.error(new SyncFailureException(
                                        new ErrorType(getApplicationContext(), response, "Device inspection")));
                            }
                        })
                );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditDeviceInspectionWorker> {
    }
}
