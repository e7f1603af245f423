/*
 * Refreshes the locally stored service technicians from the network. It requests the list from the
 * API source, calls deleteAll on the database source, then inserts the fetched list and emits the
 * resulting row ids. Context and WorkerParameters are passed in when the worker is built, while
 * the router, API helpers and both data sources come from the injection graph through the assisted
 * factory.
 */
package com.melvizo.data.service_technicians;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.service_technicians.ServiceTechniciansApiDataSource;
import com.melvizo.domain.service_technicians.ServiceTechniciansDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetServiceTechniciansWorker extends BaseWorker {

    public final ServiceTechniciansDbDataSource dbRepository;
    public final ServiceTechniciansApiDataSource apiRepository;

    @AssistedInject
    public GetServiceTechniciansWorker(@Assisted Context context,
                                       @Assisted WorkerParameters workerParams,
                                       RxRouter rxRouter,
                                       ApiUtils apiUtils,
                                       ServiceTechniciansDbDataSource dbRepository,
                                       ServiceTechniciansApiDataSource apiRepository) {
        super(context, workerParams, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // Deletion only starts after the fetch succeeds, so a failed request leaves the stored
        // rows in place. The count that deleteAll emits is ignored.
        return apiRepository.getServiceTechnicians()
                .flatMap(serviceTechnicians -> dbRepository.deleteAll()
                        .flatMap(integer -> dbRepository.insertAll(serviceTechnicians)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetServiceTechniciansWorker> {
    }
}
