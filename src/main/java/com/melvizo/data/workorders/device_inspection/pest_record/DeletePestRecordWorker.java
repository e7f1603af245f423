/*
 * Schedules and runs the deletion of one pest record from a device inspection through the
 * work-orders API. The static enqueue stores the work order, inspection record and pest record ids
 * in the job's input Data under fixed string keys and passes the job to WorkerUtil. When the job
 * runs, doWork reads those same keys back and returns the API data source's Single. The key
 * strings must stay identical in both methods, or doWork falls back to its defaults.
 */
package com.melvizo.data.workorders.device_inspection.pest_record;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class DeletePestRecordWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    public static void enqueue(WorkerUtil workerUtil, int workOrderId, int inspectionRecordId, int pestsRecordId) {
        workerUtil.enqueueJob(DeletePestRecordWorker.class, new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("inspection_record_id", inspectionRecordId)
                .putInt("pests_record", pestsRecordId)
                .build());
    }

    @AssistedInject
    public DeletePestRecordWorker(@Assisted Context appContext,
                                  @Assisted WorkerParameters workerParams,
                                  RxRouter rxRouter, ApiUtils apiUtils,
                                  WorkOrdersApiDataSource workOrdersApiDataSource
    ) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
    }

    @Override
    public Single doWork() {
        Data data = getInputData();
        int workOrderId = data.getInt("work_order_id", 0);
        int inspectionRecordId = data.getInt("inspection_record_id", 0);
        // The pest id travels under "pests_record", not a key ending in _id. If any key is
        // missing, getInt returns 0, and that 0 is sent to the API as the id.
        int pestsRecordId = data.getInt("pests_record", 0);
        return workOrdersApiDataSource.deletePestRecordForDeviceInspection(workOrderId, inspectionRecordId, pestsRecordId);
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeletePestRecordWorker> {

    }

}
