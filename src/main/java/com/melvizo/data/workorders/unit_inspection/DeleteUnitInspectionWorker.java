/*
 * Deletes one unit inspection on the server as background work and restores the local copy when
 * the server refuses. enqueue packs the work order id and unit record id into WorkManager input
 * Data. doWork reads them back and calls the API delete. On any response other than success or
 * 404, it fetches the record from the API, writes it to the local database and then emits the
 * original response.
 */
package com.melvizo.data.workorders.unit_inspection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;
import com.melvizo.domain.workorders.unit_inspection.UnitInspectionRequest;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class DeleteUnitInspectionWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiRepository;

    private final WorkOrdersDbDataSource workOrdersDbDataSource;

    @AssistedInject
    public DeleteUnitInspectionWorker(@Assisted @NonNull Context context,
                                      @Assisted @NonNull WorkerParameters workerParams,
                                      RxRouter rxRouter,
                                      ApiUtils apiUtils,
                                      WorkOrdersApiDataSource workOrdersApiRepository,
                                      WorkOrdersDbDataSource workOrdersDbDataSource) {
        super(context, workerParams, rxRouter, apiUtils);
        this.workOrdersApiRepository = workOrdersApiRepository;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    /**
     * The keys written here must match the ones doWork reads. This uses enqueueJob rather than a
     * uniquely named job, so repeated calls each queue their own work.
     */
    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int unitRecordId) {
        workerUtil.enqueueJob(DeleteUnitInspectionWorker.class,
                new Data.Builder()
                        .putInt("work_order_id", workOrderId)
                        .putInt("unit_record_id", unitRecordId)
                        .build()
        );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeleteUnitInspectionWorker> {
    }

    @NonNull
    @Override
    public Single doWork() {
        Data inputData = getInputData();
        // Both ids fall back to 0 when their key is absent, so work built without enqueue still
        // runs, using id 0.
        int workOrderId = inputData.getInt("work_order_id", 0);
        int unitRecordId = inputData.getInt("unit_record_id", 0);

        return workOrdersApiRepository.deleteUnitInspection(workOrderId, unitRecordId)
                .flatMap(response -> {
                    // A 404 is handled the same as success, so only other failures take the
                    // restore branch.
                    if (response.isSuccessful() || response.code() == 404) {
                        return Single.just(response);
                    } else {
                        // Re-reads the record from the API, saves it locally through
                        // addUnitInspection, then drops that result and re-emits the failed delete
                        // response. If either call errors, the whole Single errors instead.
                        return workOrdersApiRepository.getUnitRecordById(workOrderId, unitRecordId)
                                .flatMap(unitRecord ->
                                        workOrdersDbDataSource.addUnitInspection(new UnitInspectionRequest(unitRecord)))
                                .map(longs -> response);
                    }
                });
    }
}
