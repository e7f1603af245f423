/*
 * Refreshes the locally stored unit conditions from the work-orders API as a background job.
 * doWork fetches the full list first, then deletes every stored condition, then inserts the
 * fetched list, and emits what the insert returns. Dagger creates each instance through the nested
 * assisted Factory.
 */
package com.melvizo.data.workorders.unit_inspection.unit_condition;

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

public class GetUnitConditionsWorker extends BaseWorker {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetUnitConditionsWorker(@Assisted Context appContext, @Assisted WorkerParameters workerParams, RxRouter router, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
        super(appContext, workerParams, router, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // Each step runs inside flatMap, so a failed fetch stops the chain before any deletion,
        // and a failed deletion stops it before the insert. The deletion result itself is ignored.
        return apiRepository.getUnitConditions()
                .flatMap(list -> dbRepository.deleteAllUnitConditions()
                        .flatMap(deletions -> dbRepository.insertUnitConditions(list))
                );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetUnitConditionsWorker> {
    }

}
