/*
 * Refreshes the locally stored trap types from the api as a background job built through Dagger
 * assisted injection. doWork fetches the list from ServiceLocationApiDataSource, then clears the
 * stored trap types, then inserts the fetched ones, and each step starts only after the previous
 * one succeeds. Because the delete runs inside the fetch's flatMap, a failed fetch leaves the
 * stored trap types untouched. The result is whatever insertTrapTypes emits, a List<Long>, which
 * is the BaseWorker result type.
 */
package com.melvizo.data.workorders.device_inspection.trap_types;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetTrapTypesWorker extends BaseWorker<List<Long>> {

    public final ServiceLocationDbDataSource serviceLocationDbRepository;
    public final ServiceLocationApiDataSource serviceLocationApiRepository;

    @AssistedInject
    public GetTrapTypesWorker(
            @Assisted Context context,
            @Assisted WorkerParameters workerParams,
            RxRouter router,
            ApiUtils apiUtils,
            ServiceLocationDbDataSource serviceLocationDbRepository,
            ServiceLocationApiDataSource serviceLocationApiRepository
    ) {
        super(context, workerParams, router, apiUtils);
        this.serviceLocationDbRepository = serviceLocationDbRepository;
        this.serviceLocationApiRepository = serviceLocationApiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // The delete's count n is ignored; it only makes the insert wait until the delete has
        // finished.
        return serviceLocationApiRepository.getTrapTypes()
                .flatMap(trapTypes -> serviceLocationDbRepository.deleteAllTrapTypes()
                        .flatMap(n -> serviceLocationDbRepository.insertTrapTypes(trapTypes)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetTrapTypesWorker> {

    }
}
