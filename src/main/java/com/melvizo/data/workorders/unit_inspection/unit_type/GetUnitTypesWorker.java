/*
 * Background worker that replaces the stored unit types with the list fetched from the
 * service-location API. Context and WorkerParameters arrive through the assisted Factory, while
 * the router, API helper and both service-location data sources are injected. The result is
 * whatever list insertUnitTypes emits.
 */
package com.melvizo.data.workorders.unit_inspection.unit_type;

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

public class GetUnitTypesWorker extends BaseWorker<List<Long>> {

    public final ServiceLocationDbDataSource serviceLocationDbDataSource;
    public final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @AssistedInject
    public GetUnitTypesWorker(@Assisted Context appContext,
                              @Assisted WorkerParameters workerParameters,
                              RxRouter rxRouter, ApiUtils apiUtils,
                              ServiceLocationDbDataSource serviceLocationDbDataSource,
                              ServiceLocationApiDataSource serviceLocationApiDataSource
    ) {
        super(appContext, workerParameters, rxRouter, apiUtils);
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    @Override
    public Single<List<Long>> doWork() {
        // Fetch, delete and insert run strictly in sequence, so an API failure leaves stored types
        // as they were. An empty fetched list empties the table. A failed insert leaves the table
        // cleared, since the earlier delete is not reversed. The delete's emitted value is
        // discarded.
        return serviceLocationApiDataSource.getUnitTypes()
                .flatMap(unitTypes -> serviceLocationDbDataSource.deleteAllUnitTypes()
                        .flatMap(ignored -> serviceLocationDbDataSource.insertUnitTypes(unitTypes)));
    }

    @AssistedFactory
    public interface Factory extends WorkerAssistedFactory<GetUnitTypesWorker> {
    }
}
