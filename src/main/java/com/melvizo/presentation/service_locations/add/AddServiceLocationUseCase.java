/*
 * Sends a new service location to the API. It takes the customer id out of the location for the
 * path, clears that field and the address id on the object, and wraps the object in a
 * ServiceLocationRequest. It then returns the data source's Single, subscribed on the io scheduler
 * and observed on the Android main thread.
 */
package com.melvizo.presentation.service_locations.add;

import com.melvizo.domain.service_location.AddServiceLocationResponse;
import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddServiceLocationUseCase {
    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public AddServiceLocationUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    /**
     * Changes the caller's object: afterwards its customerId is null, and so is its address id
     * when an address exists. The customer id is converted to an int, so it must be non-null.
     */
    public Single<Response<AddServiceLocationResponse>> execute(ServiceLocation serviceLocation) {
        int customerId = serviceLocation.getCustomerId();
        serviceLocation.setCustomerId(null);

        if (serviceLocation.getAddress() != null) {
            serviceLocation.getAddress().setId(null);
        }

        ServiceLocationRequest serviceLocationRequest = new ServiceLocationRequest(serviceLocation);

        return serviceLocationApiDataSource.addServiceLocation(customerId, serviceLocationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
