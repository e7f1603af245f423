/*
 * Background worker that replaces the stored unit statuses with the list fetched from the
 * work-orders API. Context and WorkerParameters come through the assisted Factory, and the
 * remaining dependencies are injected.
 */
package com.melvizo.data.workorders.unit_inspection.unit_status;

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

public class GetUnitStatusesWorker extends BaseWorker<List<Long>> {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetUnitStatusesWorker(@Assisted Context appContext,
                                 @Assisted WorkerParameters workerParameters,
                                 RxRouter rxRouter, ApiUtils apiUtils,
                                 WorkOrdersDbDataSource dbRepository,
                                 WorkOrdersApiDataSource apiRepository
    ) {
        super(appContext, workerParameters, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // Each step runs only after the one before succeeds, so a failed API call leaves stored
        // statuses untouched. An empty fetched list still clears the table and leaves it empty. A
        // failed insert does not undo the delete. The delete's value is ignored.
        return apiRepository.getUnitStatuses()
                .flatMap(unitStatuses -> dbRepository.deleteAllUnitStatuses()
                        .flatMap(ignored -> dbRepository.insertUnitStatuses(unitStatuses)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetUnitStatusesWorker> {
    }
}
