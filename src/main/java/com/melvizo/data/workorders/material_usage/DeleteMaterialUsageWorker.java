/*
 * Queues and runs a background job that deletes one material usage through the work-orders API
 * data source. The three public enqueue methods all pass through the private enqueue, which packs
 * the ids into a WorkManager Data object under fixed string keys. doWork reads the same keys back
 * and picks the delete call from which optional key is present, so the key strings in enqueue and
 * doWork must stay identical.
 */
package com.melvizo.data.workorders.material_usage;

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

public class DeleteMaterialUsageWorker extends BaseWorker {

    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    public static void enqueueForWorkOrder(WorkerUtil workerUtil, int workOrderId, int materialUsageId) {
        // Both optional ids are null, so no optional key is written and doWork takes the plain
        // work-order delete path.
        enqueue(workerUtil, workOrderId, materialUsageId, null, null);
    }

    public static void enqueueForUnitInspection(WorkerUtil workerUtil,
                                                int workOrderId,
                                                int materialUsageId,
                                                Integer unitRecordId) {
        // unitRecordId is boxed and may be null; a null leaves the key out, and the job then falls
        // back to the plain work-order delete.
        enqueue(workerUtil, workOrderId, materialUsageId, unitRecordId, null);
    }

    public static void enqueueForDeviceInspection(WorkerUtil workerUtil,
                                                  int workOrderId,
                                                  int materialUsageId,
                                                  Integer inspectionRecordId) {
        enqueue(workerUtil, workOrderId, materialUsageId, null, inspectionRecordId);
    }

    /**
     * Only non-null optional ids are written, because doWork tells the three cases apart by
     * whether a key exists, not by its value.
     */
    private static void enqueue(WorkerUtil workerUtil,
                                int workOrderId,
                                int materialUsageId,
                                Integer unitRecordId,
                                Integer inspectionRecordId) {
        Data.Builder data = new Data.Builder()
                .putInt("work_order_id", workOrderId)
                .putInt("material_usage_id", materialUsageId);

        if (unitRecordId != null) {
            data.putInt("unit_record_id", unitRecordId);
        }

        if (inspectionRecordId != null) {
            data.putInt("inspection_record_id", inspectionRecordId);
        }

        // The worker class and the finished Data are handed to WorkerUtil; doWork later receives
        // this same Data from getInputData.
        workerUtil.enqueueJob(DeleteMaterialUsageWorker.class, data.build());
    }

    /**
     * The context and worker parameters are supplied per job through the assisted Factory, and the
     * other three arguments come from the injection graph.
     */
    @AssistedInject
    public DeleteMaterialUsageWorker(@Assisted Context appContext,
                                     @Assisted WorkerParameters workerParams,
                                     RxRouter rxRouter, ApiUtils apiUtils,
                                     WorkOrdersApiDataSource workOrdersApiDataSource) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.workOrdersApiDataSource = workOrdersApiDataSource;
    }

    @Override
    public Single doWork() {
        Data inputData = getInputData();
        // A missing key reads as 0 rather than failing, so a job built without these keys would
        // call the API with id 0.
        int workOrderId = inputData.getInt("work_order_id", 0);
        int materialUsageId = inputData.getInt("material_usage_id", 0);

        // The unit record key is checked first, so if both optional keys were present the unit
        // inspection delete would win; enqueue as written never sets both.
        if (inputData.hasKeyWithValueOfType("unit_record_id", Integer.class)) {
            int unitRecordId = inputData.getInt("unit_record_id", 0);
            // The argument order here is workOrderId, unitRecordId, then materialUsageId, which
            // differs from the order enqueue takes them in.
            return workOrdersApiDataSource.deleteMaterialUsageForUnitInspection(workOrderId, unitRecordId, materialUsageId);
        }

        if (inputData.hasKeyWithValueOfType("inspection_record_id", Integer.class)) {
            int inspectionRecordId = inputData.getInt("inspection_record_id", 0);
            return workOrdersApiDataSource.deleteMaterialUsageForDeviceInspection(workOrderId, inspectionRecordId, materialUsageId);
        }

        return workOrdersApiDataSource.deleteMaterialUsage(workOrderId, materialUsageId);
    }

    /**
     * createWorker(Context, WorkerParameters) on this interface is implemented by
     * DeleteMaterialUsageWorker_Factory_Impl.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeleteMaterialUsageWorker> {
    }
}
