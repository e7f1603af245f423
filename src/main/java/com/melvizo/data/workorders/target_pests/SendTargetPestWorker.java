/*
 * Uploads one locally stored target pest to the server and writes the server's answer back to the
 * local row. enqueue schedules the worker with the pest id under the key "target_pest_id". doWork
 * reads that id, loads the row, and posts it as a TargetPestRequest. On success it stores the
 * returned pest type id and timestamps on the row that matches the row's local id. A failed
 * response, or one with no body, ends the Single with a SyncFailureException.
 */
package com.melvizo.data.workorders.target_pests;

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
import com.melvizo.domain.workorders.details.TargetPestRequest;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class SendTargetPestWorker extends BaseWorker<Integer> {

    public final WorkOrdersDbDataSource workOrdersDbRepository;
    public final WorkOrdersApiDataSource workOrdersApiRepository;

    /**
     * The key string must match the one read in doWork. If only one side is changed, doWork falls
     * back to id 0.
     */
    public static void enqueue(WorkerUtil workerUtil, int targetPestId){
        workerUtil.enqueueJob(SendTargetPestWorker.class, new Data.Builder().putInt("target_pest_id", targetPestId).build());
    }

    @AssistedInject
    public SendTargetPestWorker(@Assisted Context appContext, @Assisted WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils,
                                WorkOrdersDbDataSource workOrdersDbRepository, WorkOrdersApiDataSource workOrdersApiRepository) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.workOrdersDbRepository = workOrdersDbRepository;
        this.workOrdersApiRepository = workOrdersApiRepository;
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<SendTargetPestWorker> {
    }

    @Override
    public Single<Integer> doWork() {
        // If the input has no id, the default 0 is passed on to findTargetPestById as it is. The
        // data source decides what happens for that id.
        int targetPestId = getInputData().getInt("target_pest_id", 0);
        return workOrdersDbRepository.findTargetPestById(targetPestId)
                .flatMap(targetPestDb -> workOrdersApiRepository.addTargetPest(new TargetPestRequest(targetPestDb))
                        .flatMap(response -> {
                            // A successful status with a null body is also treated as a failure,
                            // so updateTargetPest never gets its values from a null TargetPest.
                            if (response.isSuccessful() && response.body() != null) {
                                TargetPest targetPest = response.body();
                                // The row is matched by its local id, not by a server id. A row
                                // built by TargetPestsMapper.convertToDb without a pest type id
                                // carries only a generated local id. The Integer that the update
                                // emits becomes the worker's result.
                                return workOrdersDbRepository.updateTargetPest(targetPest.getPestTypeId(), targetPestDb.getLocalId(), targetPest.getCreatedAt(), targetPest.getUpdatedAt());
                            } else {
                                // The error carries the application context, the failed response
                                // and the label "Target Pest", from which ErrorType builds its
                                // details.
                                return Single.error(new SyncFailureException(new ErrorType(getApplicationContext(), response, "Target Pest")));
                            }
                        }));
    }

}
