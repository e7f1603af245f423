/*
 * Refreshes the locally stored target pests from the server: it fetches the full list through the
 * API data source, clears every stored target pest, then inserts the fetched list. The assisted
 * Factory lets the work runtime supply Context and WorkerParameters while injection supplies the
 * router, the utils and both data sources.
 */
package com.melvizo.data.workorders.target_pests;

import android.content.Context;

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

public class GetTargetPestsWorker extends BaseWorker {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetTargetPestsWorker(@Assisted Context appContext, @Assisted WorkerParameters workerParams,
                                RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetTargetPestsWorker> {
    }

    @Override
    public Single<List<Long>> doWork() {
        // The delete runs only after the fetch emits, so a failed request leaves the stored rows
        // as they were. The count from deleteAllTargetPests is ignored, and the worker's result is
        // the List<Long> from insertTargetPests.
        return apiRepository.getTargetPests()
                .flatMap(targetPests -> dbRepository.deleteAllTargetPests()
                        .flatMap(integer -> dbRepository.insertTargetPests(targetPests)));
    }
}
