/*
 * Background job that refreshes the stored bait conditions. It fetches the list from the API data
 * source, deletes every stored bait condition, then inserts the fetched list and emits what the
 * insert returns. The delete only starts after the fetch succeeds, so a failed fetch leaves the
 * existing rows untouched. Dagger builds the worker through the assisted Factory, which passes in
 * the context and worker parameters when the worker is created.
 */
package com.melvizo.data.workorders.device_inspection.bait_condition;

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
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GetBaitConditionsWorker extends BaseWorker {
    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @Override public Single<List<Long>> doWork() {
        // subscribeOn starts the subscription, and so the API request, on the io scheduler.
        return apiRepository.getBaitConditions()
                .subscribeOn(Schedulers.io())
                .flatMap(baitConditions -> {
                    return dbRepository.deleteAllBaitConditions()
                            .flatMap(integer -> dbRepository.insertBaitConditions(baitConditions));
                });
    }

    @AssistedFactory public interface Factory extends WorkerAssistedFactory<GetBaitConditionsWorker> {
    }

    @AssistedInject public GetBaitConditionsWorker(@Assisted @NonNull Context appContext,
            @Assisted @NonNull WorkerParameters params,
            @NonNull RxRouter rxRouter,
            @NonNull ApiUtils apiUtils,
            @NonNull WorkOrdersDbDataSource dbRepository,
            @NonNull WorkOrdersApiDataSource apiRepository) {
        super(appContext, params, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }
}
