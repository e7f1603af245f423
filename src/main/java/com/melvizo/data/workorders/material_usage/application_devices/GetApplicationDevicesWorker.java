/*
 * Refreshes the locally stored application devices from the API. doWork fetches the full list,
 * then clears the stored table, then inserts the fetched list, and each step is chained on the
 * success of the one before. The nested Factory interface lets the worker be built with its
 * runtime context and parameters, while the repositories come from injection.
 */
package com.melvizo.data.workorders.material_usage.application_devices;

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

public class GetApplicationDevicesWorker extends BaseWorker {

    public final WorkOrdersDbDataSource dbRepository;
    public final WorkOrdersApiDataSource apiRepository;

    @AssistedInject
    public GetApplicationDevicesWorker(
            @Assisted Context appContext,
            @Assisted WorkerParameters params,
            RxRouter rxRouter,
            ApiUtils apiUtils,
            WorkOrdersDbDataSource dbRepository,
            WorkOrdersApiDataSource apiRepository
    ) {
        super(appContext, params, rxRouter, apiUtils);
        this.dbRepository = dbRepository;
        this.apiRepository = apiRepository;
    }

    @Override
    public Single<List<Long>> doWork() {
        // If the fetch fails, the error ends the chain before the delete runs, so the stored rows
        // stay. The deleted count is ignored, and the emitted result is the insert's list of ids.
        return apiRepository.getApplicationDevices()
                .flatMap(applicationDevices ->
                        dbRepository.deleteAllApplicationDevices()
                                .flatMap(deletedCount -> dbRepository.insertApplicationDevices(applicationDevices))
                );
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetApplicationDevicesWorker> {
    }
}
