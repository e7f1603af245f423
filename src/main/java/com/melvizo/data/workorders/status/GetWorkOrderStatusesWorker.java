/*
 * Refreshes the locally stored work order statuses from the remote API as a background job. It
 * fetches them through getWorkOrderStatusesColors, deletes every stored status, then inserts the
 * fetched ones. The Context and WorkerParameters arrive at creation time. The router, API utility
 * and both data sources are injected and tied together by the nested Factory interface.
 */
package com.melvizo.data.workorders.status;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetWorkOrderStatusesWorker extends BaseWorker {
    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetWorkOrderStatusesWorker(@Assisted @NonNull Context appContext,
                                          @Assisted @NonNull WorkerParameters workerParams,
                                          RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository,
                                          WorkOrdersApiDataSource apiRepository) {
        super(appContext, workerParams, rxRouter, apiUtils);

        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @NonNull
    @Override
    public Single<List<Long>> doWork() {
        // The Integer from the delete is ignored; it only gates the insert, which runs once the
        // old rows are gone so fetched and stale statuses never coexist. If the fetch fails,
        // nothing is deleted, and a failing delete skips the insert.
        return apiRepository.getWorkOrderStatusesColors()
                .flatMap(workOrderStatuses -> dbRepository.deleteAllWorkOrderStatuses()
                        .flatMap(integer -> dbRepository.insertWorkOrderStatuses(workOrderStatuses)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetWorkOrderStatusesWorker> {

    }
}
