/*
 * Loads one service location either from the local database or from the server. On the server
 * path, the fetched location is written into the database before the server response is emitted,
 * so the caller only sees a result after the local write has finished. No schedulers are set here,
 * so callers decide which threads the work runs on.
 */
package com.melvizo.presentation.service_locations;

import com.melvizo.domain.service_location.ServiceLocation;
import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;
import com.melvizo.domain.service_location.ServiceLocationResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetServiceLocationUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final ServiceLocationDbDataSource serviceLocationDbDataSource;

    @Inject
    public GetServiceLocationUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource,
                                     ServiceLocationDbDataSource serviceLocationDbDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.serviceLocationDbDataSource = serviceLocationDbDataSource;
    }

    /**
     * if isLocalFetch get ServiceLocation from sqlite database, otherwise fetch it from server and store it locally
     */
    public Single<ServiceLocationResponse> execute(int customerId, int serviceLocationId, boolean isLocalFetch) {
        if (isLocalFetch) {
            return serviceLocationDbDataSource.getServiceLocation(customerId, serviceLocationId);
        } else {
            return serviceLocationApiDataSource.getServiceLocation(customerId, serviceLocationId)
                    .flatMap(response -> {
                        ServiceLocation serviceLocation = response.getServiceLocation();
                        // The map throws away the insert result so that the caller still receives
                        // the original server response. If the insert fails, the whole Single
                        // fails, even though the server call succeeded.
                        return serviceLocationDbDataSource.insertServiceLocation(serviceLocation)
                                .map(l -> response);
                    });
        }
    }
}
