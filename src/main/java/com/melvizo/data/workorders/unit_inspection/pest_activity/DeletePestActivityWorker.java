/*
 * Runs a background job that deletes one pest activity of a unit inspection through the
 * work-orders API. enqueue packs the work order, unit inspection and pest activity ids into
 * WorkManager input data, and doWork reads them back under the same keys and returns the API
 * call's Single. Dagger builds each instance through the nested assisted Factory, which passes the
 * context and parameters at creation time.
 */
package com.melvizo.data.workorders.unit_inspection.pest_activity;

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

public class DeletePestActivityWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    public static void enqueue(WorkerUtil workerUtil, int  workOrderId, int unitInspectionId, int pestActivityId) {
        // The unit inspection id travels under the key unit_record_id, and doWork must read the
        // same three keys or it gets 0 for that id.
        Data inputData = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("unit_record_id", unitInspectionId)
                .putInt("pest_activity_id", pestActivityId)
                .build();
        workerUtil.enqueueJob(DeletePestActivityWorker.class, inputData);
    }

    @AssistedInject
    public DeletePestActivityWorker(@Assisted Context appContext, @Assisted WorkerParameters workerParams, RxRouter router, ApiUtils apiUtils, WorkOrdersApiDataSource workOrdersApiDataSource) {
        super(appContext, workerParams, router, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
    }

    @Override
    public Single doWork() {
        Data data = getInputData();
        // getInt returns the default 0 for an absent key, so a missing id reaches the API as 0
        // instead of failing here.
        int workOrderId = data.getInt("work_order_id", 0);
        int unitInspectionId = data.getInt("unit_record_id", 0);
        int pestActivityId = data.getInt("pest_activity_id", 0);
        return workOrdersApiDataSource.deletePestActivityForUnitInspection(workOrderId, unitInspectionId, pestActivityId);
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeletePestActivityWorker> {
    }
}
