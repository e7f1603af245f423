/*
 * Sets a graph id as the PDF floor plan of a service location. It fetches the location, clears a
 * few fields, sets the id and sends the edited object back as a patch. After the patch succeeds,
 * the work order's details are reloaded and returned on the Android main thread, so the caller
 * sees data fetched after the change. The three requests run strictly in order, and a failure at
 * any step ends the chain with that error.
 */
package com.melvizo.presentation.service_locations.graphs.pdf;

import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationRequest;
import com.melvizo.domain.workorders.WorkOrdersApiDataSource;
import com.melvizo.domain.workorders.details.WorkOrderDetails;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SaveGraphForUseInPdfUseCase {

    private final GetServiceLocationUseCase getServiceLocationUseCase;
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final WorkOrdersApiDataSource workOrdersApiDataSource;


    @Inject
    public SaveGraphForUseInPdfUseCase(GetServiceLocationUseCase getServiceLocationUseCase,
                                       ServiceLocationApiDataSource serviceLocationApiDataSource,
                                       WorkOrdersApiDataSource workOrdersApiDataSource) {
        this.getServiceLocationUseCase = getServiceLocationUseCase;
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.workOrdersApiDataSource = workOrdersApiDataSource;
    }


    public Single<WorkOrderDetails> execute(int customerId, int serviceLocationId, Integer currentGraphId, int workOrderId) {
        // Subscribed on the IO scheduler. The third argument, true, is passed through to
        // GetServiceLocationUseCase unchanged.
        return getServiceLocationUseCase.execute(customerId, serviceLocationId, true)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    ServiceLocation serviceLocation = response.getServiceLocation();
                    // Fields are cleared on the fetched object before the request is built, so
                    // ServiceLocationRequest is created from the already cleared values.
                    disableNotNeededFieldsForServiceLocation(serviceLocation);
                    // currentGraphId is an Integer and may be null; it is handed to the setter as
                    // given.
                    serviceLocation.setPdfFloorPlanId(currentGraphId);
                    ServiceLocationRequest request = new ServiceLocationRequest(serviceLocation);
                    return serviceLocationApiDataSource.patchServiceLocation(request);
                }).flatMap(response -> workOrdersApiDataSource.getWorkOrderDetails(workOrderId))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Clears the fields that should not be sent when patching the service location.
     * @param serviceLocation The service location that is about to be patched
     */
    private void disableNotNeededFieldsForServiceLocation(ServiceLocation serviceLocation) {
        // The setters act on the object passed in, so the caller's fetched ServiceLocation itself
        // keeps these null values after the call.
        serviceLocation.setTaxRate(null);
        serviceLocation.setTechnician(null);
        serviceLocation.setLocationType(null);
    }
}
