/*
 * Uploads a unit inspection stored locally for a work order and unit number, then swaps the local
 * row for the record the server returns. enqueue stores the work order id, unit number and an
 * online flag under the unique name SendUnitWorker builds for the service location and unit.
 * doWork applies a start delay and calls sendUnitInspection. That method copies the local record,
 * clears its id and unneeded fields, posts it with addUnitInspection, and on a good response
 * deletes the original row and inserts the server's record.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.core.exceptions.SyncFailureException;
import com.melvizo.data.service_locations.units.SendUnitWorker;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.core.Constants;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;
import com.google.gson.Gson;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class SendUnitInspectionWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    /**
     * Used only to deep-copy the database record through a JSON round trip.
     */
    private final Gson gson;

    private final ApiUtils apiUtils;

    @AssistedInject
    public SendUnitInspectionWorker(@Assisted @NonNull Context context,
                                    @Assisted @NonNull WorkerParameters workerParams,
                                    RxRouter rxRouter,
                                    ApiUtils apiUtils,
                                    WorkOrdersApiDataSource workOrdersApiDataSource,
                                    WorkOrdersDbDataSource workOrdersDbDataSource,
                                    Gson gson) {
        super(context, workerParams, rxRouter, apiUtils);
        this.apiUtils = apiUtils;
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
        this.gson = gson;
    }

    /**
     * serviceLocationId only shapes the unique name and is not stored in the input Data, so doWork
     * never sees it.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId,
                               int serviceLocationId, String unitNumber,
                               boolean isEnqueuedInOnline) {
        workerUtil.enqueueUniqueJob(SendUnitInspectionWorker.class,
                new Data.Builder()
                        .putInt("work_order_id", workOrderId)
                        .putString("unit", unitNumber)
                        .putBoolean("is_enqueued_in_online", isEnqueuedInOnline)
                        .build(),
                SendUnitWorker.getUniqueName(serviceLocationId, unitNumber)
        );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendUnitInspectionWorker> {
    }

    @NonNull
    @Override
    public Single doWork() {
        Data inputData = getInputData();
        int workOrderId = inputData.getInt("work_order_id", 0);
        // getString returns null when the key is absent, and that null goes to the database lookup
        // as is.
        String unit = inputData.getString("unit");
        boolean isEnqueuedInOnline = inputData.getBoolean("is_enqueued_in_online", false);

        // Jobs not enqueued while online wait two seconds before sending.
        int delay = isEnqueuedInOnline ? 0 : 2;
        // The emitted constant is ignored; it only carries the delay into flatMap. With
        // isEnqueuedInOnline true, the delay is 0 seconds.
        return Single.just(Constants.IRRELEVANT).delay(delay, TimeUnit.SECONDS)
                .flatMap(i -> sendUnitInspection(workOrderId, unit));
    }

    public Single sendUnitInspection(int workOrderId, String unit) {
        return workOrdersDbDataSource.getUnitRecordByUnitNumber(workOrderId, unit)
                .map(unitRecord -> {
                    // Serializing and parsing back yields a separate UnitRecord. Clearing the id
                    // and fields below therefore leaves unitRecord untouched, and that record is
                    // what gets deleted later.
                    String dbRecordJson = gson.toJson(unitRecord);
                    UnitRecord unitRecordForApi = gson.fromJson(dbRecordJson, UnitRecord.class);
                    // The id is nulled so the request sent to the server carries no local id.
                    unitRecordForApi.setId(null);

                    if (unitRecordForApi.getMaterialUsages() != null) {
                        ApiUtils.disableNotNeededFieldsForMaterialUsage(unitRecordForApi);
                    }

                    if (unitRecordForApi.getPestsActivities() != null) {
                        ApiUtils.disableNotNeededFieldsForPestActivity(unitRecordForApi.getPestsActivities());
                    }
                    // Pairs the untouched database record, needed for the delete, with the edited
                    // copy, needed for the request.
                    return new UnitRecordHolder(unitRecord, unitRecordForApi);
                })
                .flatMap(recordHolder -> workOrdersApiDataSource.addUnitInspection(workOrderId, new UnitInspectionRequest(recordHolder.dbRecordForApi))
                        .flatMap(response -> {
                            // A failed status or a null body fails the chain with
                            // SyncFailureException, and the local row stays in place.
                            if (!response.isSuccessful() || response.body() == null) {
                                return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, "Unit Inspection", apiUtils)));
                            }
                            UnitRecord dataRecord = response.body().getUnitRecord();
                            // Delete runs before insert, so the local row ends up as the server's
                            // record. The HTTP response is what the chain finally emits.
                            return workOrdersDbDataSource.deleteUnitInspection(recordHolder.originalDbRecord)
                                    .flatMap(ignored -> workOrdersDbDataSource.addUnitInspection(new UnitInspectionRequest(dataRecord)))
                                    .map(ignored -> response);
                        }));
    }
}
