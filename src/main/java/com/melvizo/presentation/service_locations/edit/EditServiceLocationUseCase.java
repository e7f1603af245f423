/*
 * Prepares a service location for an edit request and sends it through the API data source,
 * returning a Single of the raw HTTP response. The caller's object is changed in place and then
 * wrapped in a ServiceLocationRequest. The network call is subscribed on the IO scheduler, and its
 * result is observed on the Android main thread.
 */
package com.melvizo.presentation.service_locations.edit;

import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditServiceLocationUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public EditServiceLocationUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    public Single<Response<ServiceLocation>> execute(ServiceLocation serviceLocation, Integer serviceLocationAddressId) {
        // The passed object itself is changed, so after this call the caller sees tax rate,
        // technician and location type as null.
        disableNotNeededFieldsForServiceLocation(serviceLocation);
        if (serviceLocation.getAddress() != null) {
            serviceLocation.getAddress().setId(serviceLocationAddressId);
        }

        ServiceLocationRequest request = new ServiceLocationRequest(serviceLocation);
        return serviceLocationApiDataSource.editServiceLocation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void disableNotNeededFieldsForServiceLocation(ServiceLocation serviceLocation) {
        serviceLocation.setTaxRate(null);
        serviceLocation.setTechnician(null);
        serviceLocation.setLocationType(null);
    }
}
