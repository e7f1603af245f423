/*
 * Refreshes the locally stored dilution rates from the server as a background job. doWork fetches
 * the full list, clears the local table, then inserts the fetched rows and emits the insert result
 * as the job's result. The nested assisted factory builds the worker: the runtime supplies the
 * context and worker parameters, and the injector supplies the router, the utils and both data
 * sources.
 */
package com.melvizo.data.workorders.material_usage.dilution_rates;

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

public class GetDilutionRatesWorker extends BaseWorker<List<Long>> {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetDilutionRatesWorker(@Assisted @NonNull Context appContext,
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
    public Single<List<Long>> doWork() {

        // Each step starts only after the one before it succeeds, so a failed fetch leaves the
        // stored rates in place. The deleted count is ignored, and the list passed to the insert
        // is exactly what the API returned.
        return apiRepository.getDilutionRates()
                .flatMap(dilutionRateDbs -> dbRepository.deleteAllDilutionRates()
                        .flatMap(deletedCount -> dbRepository.insertDilutionRates(dilutionRateDbs))
                );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetDilutionRatesWorker> {
    }
}
