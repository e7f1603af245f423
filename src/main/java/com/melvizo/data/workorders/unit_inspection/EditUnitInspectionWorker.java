/*
 * Pushes a locally edited unit inspection to the server and replaces the local record with the
 * server's version. enqueue stores the work order and unit record ids under a name derived from
 * the unit record id. doWork loads the record from the local database, passes its lists through
 * the ApiUtils helpers and sends it with editUnitInspection. On a successful response with a body,
 * it deletes the local record and inserts the returned one.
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
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.ErrorType;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;
import com.melvizo.domain.workorders.unit_inspection.UnitRecord;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class EditUnitInspectionWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @AssistedInject
    public EditUnitInspectionWorker(@Assisted @NonNull Context context,
                                    @Assisted @NonNull WorkerParameters workerParams,
                                    RxRouter rxRouter,
                                    ApiUtils apiUtils,
                                    WorkOrdersApiDataSource workOrdersApiDataSource,
                                    WorkOrdersDbDataSource workOrdersDbDataSource) {
        super(context, workerParams, rxRouter, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The unique name depends only on unitRecordId, so every edit job for one record shares a
     * name, whatever its work order id.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int unitRecordId) {
        workerUtil.enqueueUniqueJob(EditUnitInspectionWorker.class,
                new Data.Builder()
                        .putInt("work_order_id", workOrderId)
                        .putInt("unit_record_id", unitRecordId)
                        .build(),
                getUniqueName(unitRecordId)
        );
    }

    /**
     * For example, unitRecordId 42 gives "Edit Unit Inspection: 42".
     */
    public static String getUniqueName(int unitRecordId) {
        return "Edit Unit Inspection: " + unitRecordId;
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<EditUnitInspectionWorker> {
    }

    @NonNull
    @Override
    public Single doWork() {
        Data inputData = getInputData();
        int workOrderId = inputData.getInt("work_order_id", 0);
        // Missing keys yield 0 for both ids, which then goes straight to the local lookup and the
        // API path.
        int unitRecordId = inputData.getInt("unit_record_id", 0);

        // The local record is the source of the request. If this database Single errors, no API
        // call is made.
        return workOrdersDbDataSource.getUnitRecordById(unitRecordId).flatMap(unitRecord -> {
            // Each helper runs only when its list is non-null. The helpers receive the loaded
            // record object itself, not a copy, and that same object is later passed to
            // deleteUnitInspection.
            if (unitRecord.getMaterialUsages() != null) {
                ApiUtils.disableNotNeededFieldsForMaterialUsage(unitRecord);
            }
            if (unitRecord.getPestsActivities() != null) {
                ApiUtils.disableNotNeededFieldsForPestActivity(unitRecord.getPestsActivities());
            }
            UnitInspectionRequest request = new UnitInspectionRequest(unitRecord);
            return workOrdersApiDataSource.editUnitInspection(workOrderId, unitRecordId, request)
                    .flatMap(response -> {
                        // A failed status or an empty body becomes a SyncFailureException built
                        // with the "Unit Inspection" label, and the local record is left as it
                        // was.
                        if (!response.isSuccessful() || response.body() == null) {
                            return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, "Unit Inspection")));
                        }
                        UnitRecord dataRecord = response.body().getUnitRecord();
                        // Delete runs before insert, so the old local row is replaced by the
                        // server's dataRecord. The chain finally emits the HTTP response, not the
                        // database results.
                        return workOrdersDbDataSource.deleteUnitInspection(unitRecord)
                                .flatMap(ignored -> workOrdersDbDataSource.addUnitInspection(new UnitInspectionRequest(dataRecord)))
                                .map(ignored -> response);
                    });
        });
    }
}
