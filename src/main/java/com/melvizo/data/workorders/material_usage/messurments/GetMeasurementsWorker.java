/*
 * Refreshes the locally stored measurements from the server as a background job. It fetches the
 * full list, deletes every local measurement, then inserts the fetched ones. The injector supplies
 * the router, the utils and both data sources. The runtime supplies the context and parameters
 * through the nested assisted factory.
 */
package com.melvizo.data.workorders.material_usage.messurments;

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

public class GetMeasurementsWorker extends BaseWorker {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetMeasurementsWorker(@Assisted @NonNull Context appContext,
                                  @Assisted @NonNull WorkerParameters workerParams,
                                  RxRouter rxRouter,
                                  ApiUtils apiUtils,
                                  final WorkOrdersDbDataSource dbRepository,
                                  final WorkOrdersApiDataSource apiRepository
    ) {
        super(appContext, workerParams, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<Long> doWork() {

        // The steps are chained, so the delete runs only after a successful fetch, and a failed
        // fetch leaves the stored measurements untouched. The deleted count is discarded, and the
        // insert result becomes the job result.
        return apiRepository.getMeasurements()
                .flatMap(measurements -> dbRepository.deleteAllMeasurements()
                        .flatMap(deletedCount -> dbRepository.insertMeasurements(measurements))
                );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetMeasurementsWorker> {
    }

}
