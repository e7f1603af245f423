/*
 * Refreshes the stored conditions from the API: doWork fetches the list, deletes all stored
 * conditions, then inserts the fetched ones and emits what insertConditions returns. The delete is
 * chained after the fetch, so a failed fetch leaves the existing rows in place. Workers are built
 * through the assisted Factory, which takes Context and WorkerParameters while the rest is
 * injected.
 */
package com.melvizo.data.workorders.conditions;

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

public class GetConditionsWorker extends BaseWorker {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetConditionsWorker(@Assisted @NonNull Context appContext, @Assisted @NonNull WorkerParameters workerParams, RxRouter rxRouter, ApiUtils apiUtils, WorkOrdersDbDataSource dbRepository, WorkOrdersApiDataSource apiRepository) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @NonNull
    @Override
    public Single<List<Long>> doWork() {
        return apiRepository.getConditions()
                .flatMap(conditions -> {
                    // The count from the delete is ignored; flatMap is used only so that the
                    // insert starts after the delete completes.
                    return dbRepository.deleteAllConditions()
                            .flatMap(integer -> dbRepository.insertConditions(conditions));
                });

    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetConditionsWorker> {
    }
}
