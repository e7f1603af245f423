/*
 * Replaces the locally stored trap conditions with the list fetched from the work-orders API.
 * doWork chains three steps: fetch, delete all stored conditions, then insert the fetched list.
 * The Single emits the List<Long> that the insert produces.
 */
package com.melvizo.data.workorders.device_inspection.trap_condition;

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

public class GetTrapConditionsWorker extends BaseWorker<List<Long>> {

    public final WorkOrdersApiDataSource apiRepository;
    public final WorkOrdersDbDataSource dbRepository;

    @AssistedInject
    public GetTrapConditionsWorker(@Assisted Context appContext,
                                   @Assisted WorkerParameters params,
                                   RxRouter rxRouter,
                                   ApiUtils apiUtils,
                                   WorkOrdersDbDataSource dbRepository,
                                   WorkOrdersApiDataSource apiRepository) {
        super(appContext, params, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // The delete sits inside the fetch's flatMap, so a failed fetch ends the Single with an
        // error before the stored conditions are touched.
        return apiRepository.getTrapConditions()
                .flatMap(trapsConditions -> dbRepository.deleteAllTrapConditions()
                        .flatMap(aLong -> dbRepository.insertTrapConditions(trapsConditions)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetTrapConditionsWorker> {

    }

}
