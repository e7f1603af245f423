/*
 * Removes the graph attached to a service location's PDF through the API, then reloads the work
 * order's details, so the caller gets the refreshed work order rather than the removal response.
 * Both requests run one after the other, subscribed on the IO scheduler, and the result or error
 * is delivered on the Android main thread.
 */
package com.melvizo.presentation.service_locations.graphs.pdf;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.details.WorkOrderDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RemoveGraphFromPdfUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;

    @Inject
    public RemoveGraphFromPdfUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource,
                                     WorkOrdersApiDataSource workOrdersApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.workOrdersApiDataSource = workOrdersApiDataSource;
    }

    public Single<WorkOrderDetails> execute(int customerId, int serviceLocationId, int workOrderId) {
        // The removal response is discarded. The details request starts only after the removal
        // succeeds, and a removal error skips it and goes straight to the subscriber.
        return serviceLocationApiDataSource.removeGraphFromPdf(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> workOrdersApiDataSource.getWorkOrderDetails(workOrderId))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
