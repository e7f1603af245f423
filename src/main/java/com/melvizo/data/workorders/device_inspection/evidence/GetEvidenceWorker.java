/*
 * Background job that replaces the stored evidence list with the one from the API data source. It
 * fetches the evidences, deletes all stored ones, then inserts the fetched list and emits the
 * insert's result. A failed fetch ends the chain before the delete, so the stored rows remain. No
 * subscribeOn is applied here, so the thread the chain starts on depends on the caller and the
 * data sources.
 */
package com.melvizo.data.workorders.device_inspection.evidence;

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

public class GetEvidenceWorker extends BaseWorker {
    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @Override public Single<List<Long>> doWork() {
        return apiRepository.getEvidences()
                .flatMap(evidences -> {
                    return dbRepository.deleteAllEvidences()
                            .flatMap(integer -> dbRepository.insertEvidences(evidences));
                });
    }

    @AssistedFactory public interface Factory extends WorkerAssistedFactory<GetEvidenceWorker> {
    }

    @AssistedInject public GetEvidenceWorker(@Assisted @NonNull Context appContext,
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
