/*
 * A background job that refreshes stored activity levels from the API. It fetches the list, clears
 * the stored levels, then inserts the fetched ones and emits the insert result.
 */
package com.melvizo.data.workorders.unit_inspection.activity_level;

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

public class GetActivityLevelsWorker extends BaseWorker {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;


    /**
     * The Context and WorkerParameters come from the caller through the Factory, while the other
     * four dependencies are injected.
     */
    @AssistedInject
    public GetActivityLevelsWorker(
            @Assisted Context appContext,
            @Assisted WorkerParameters workerParams,
            RxRouter rxRouter,
            ApiUtils apiUtils,
            WorkOrdersDbDataSource dbRepository,
            WorkOrdersApiDataSource apiRepository
    ) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // The API call runs first, so a failed fetch errors before anything is deleted. The insert
        // runs only after the delete succeeds, and rowsDeleted is ignored.
        return apiRepository.getActivityLevels()
                .flatMap(activityLevels -> dbRepository.deleteAllActivityLevels()
                        .flatMap(rowsDeleted -> dbRepository.insertActivityLevels(activityLevels)));
    }

    /**
     * Lets a worker factory build this worker from only a context and parameters.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetActivityLevelsWorker> {
    }
}
