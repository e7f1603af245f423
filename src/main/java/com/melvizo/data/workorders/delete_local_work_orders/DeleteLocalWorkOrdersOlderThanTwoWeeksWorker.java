/*
 * Deletes the stored work orders that the database source selects as older than two weeks,
 * together with their files. enqueue stores a date string in the job input under the key "date",
 * and doWork reads it back under that same key. doWork then queries the matching work orders and
 * passes them to DeleteLocalWorkOrdersWithFilesUseCase, which removes the files before the
 * database rows.
 */
package com.melvizo.data.workorders.delete_local_work_orders;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.data.utils.WorkerUtil;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

public class DeleteLocalWorkOrdersOlderThanTwoWeeksWorker extends BaseWorker {

    private final WorkOrdersDbDataSource workOrdersDbDataSource;
    private final DeleteLocalWorkOrdersWithFilesUseCase deleteLocalWorkOrdersWithFilesUseCase;

    /**
     * The date stays a plain string and is never parsed here; its format must be whatever
     * findWorkOrdersOlderThanTwoWeeks accepts.
     */
    public static void enqueue(WorkerUtil workerUtil, String date) {
        Data inputData = new Data.Builder().putString("date", date).build();
        workerUtil.enqueueJob(DeleteLocalWorkOrdersOlderThanTwoWeeksWorker.class, inputData);
    }

    @AssistedInject
    public DeleteLocalWorkOrdersOlderThanTwoWeeksWorker(@Assisted @NonNull Context appContext,
                                                        @Assisted @NonNull WorkerParameters workerParams,
                                                        RxRouter rxRouter,
                                                        ApiUtils apiUtils,
                                                        WorkOrdersDbDataSource workOrdersDbDataSource,
                                                        DeleteLocalWorkOrdersWithFilesUseCase deleteLocalWorkOrdersWithFilesUseCase
    ) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.deleteLocalWorkOrdersWithFilesUseCase = deleteLocalWorkOrdersWithFilesUseCase;
        this.workOrdersDbDataSource = workOrdersDbDataSource;
    }

    @NonNull
    @Override
    public Single doWork() {
        // getString returns null when the key is absent, for example for a job enqueued without
        // this enqueue method; the value goes to the query unchecked.
        String date = getInputData().getString("date");
        // The use case runs only after the query emits, so a query error skips all deletion.
        return workOrdersDbDataSource.findWorkOrdersOlderThanTwoWeeks(date)
                .flatMap(workOrders -> {
                    return deleteLocalWorkOrdersWithFilesUseCase.execute(workOrders);
                });
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<DeleteLocalWorkOrdersOlderThanTwoWeeksWorker> {
    }
}
