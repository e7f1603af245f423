/*
 * Replaces the stored services with a fresh copy fetched from the API, as background work whose
 * result is the list of row ids returned by the insert. doWork chains three steps with flatMap, so
 * each step starts only after the previous one succeeds: fetch, delete all stored services, insert
 * the fetched list. An error at any step ends the chain, so a failed fetch leaves the existing
 * rows untouched.
 */
package com.melvizo.data.line_items.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.melvizo.data.core.BaseWorker;
import com.melvizo.data.core.RxRouter;
import com.melvizo.data.core.WorkerAssistedFactory;
import com.melvizo.data.utils.ApiUtils;
import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.LineItemsDbDataSource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import io.reactivex.Single;

import java.util.List;

public class GetServicesWorker extends BaseWorker<List<Long>> {

    public final LineItemsApiDataSource apiRepository;
    public final LineItemsDbDataSource dbRepository;

    /**
     * Callers of the Factory pass only the Context and WorkerParameters; the router, utilities and
     * both data sources are filled in by injection.
     */
    @AssistedInject
    public GetServicesWorker(@Assisted @NonNull Context context,
                                 @Assisted @NonNull WorkerParameters workerParams,
                                 RxRouter rxRouter,
                                 ApiUtils apiUtils,
                                 LineItemsApiDataSource apiRepository,
                                 LineItemsDbDataSource dbRepository) {
        super(context, workerParams, rxRouter, apiUtils);
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
    }

    @NonNull
    @Override
    public Single<List<Long>> doWork() {
        // The fetch is built first and the database steps only run inside its flatMap, so nothing
        // is deleted before services arrive.
        var getServices = apiRepository.getServices();
        return getServices.flatMap(services ->
                dbRepository.deleteAllServices().flatMap(integer ->
                        dbRepository.insertServices(services)));
    }

    /**
     * Lets callers create this worker with just a context and parameters while the injector binds
     * the remaining constructor arguments.
     */
    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetServicesWorker> {}
}
