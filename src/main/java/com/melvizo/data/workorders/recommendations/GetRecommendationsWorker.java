/*
 * Refreshes the locally stored recommendations from the remote API as a background job: it fetches
 * the list, clears the stored recommendations, then inserts what was fetched. The Context and
 * WorkerParameters arrive when the worker is created. The router, API utility and both data
 * sources come from dependency injection, joined through the nested Factory interface. The
 * returned Single emits whatever the insert yields.
 */
package com.melvizo.data.workorders.recommendations;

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

public class GetRecommendationsWorker extends BaseWorker {
    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetRecommendationsWorker(@Assisted @NonNull Context appContext,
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
        // The delete runs inside the fetch's flatMap, so a failed API call leaves the stored rows
        // untouched. A failing delete skips the insert, and its error reaches the caller.
        return apiRepository.getRecommendations()
                .flatMap(recommendations -> dbRepository.deleteAllRecommendations()
                        .flatMap(integer -> dbRepository.insertRecommendations(recommendations)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetRecommendationsWorker> {

    }
}
