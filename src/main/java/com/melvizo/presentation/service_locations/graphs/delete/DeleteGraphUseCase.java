/*
 * Deletes a blueprint of a customer's service location through the API data source and returns the
 * raw HTTP response in a Single. The call is subscribed on the IO scheduler, and the result is
 * observed on the Android main thread.
 */
package com.melvizo.presentation.service_locations.graphs.delete;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class DeleteGraphUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;

    @Inject
    public DeleteGraphUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
    }

    public Single<Response<ResponseBody>> execute(int blueprintId, int customerId, int serviceLocationId) {
        // The three ids are passed on in the order they arrive: blueprint, customer, service
        // location.
        return serviceLocationApiDataSource.deleteBlueprint(blueprintId, customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
