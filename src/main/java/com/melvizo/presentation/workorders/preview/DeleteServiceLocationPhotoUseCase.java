/*
 * Deletes the photo of a service location through the API on the io scheduler and then fetches the
 * location again via GetServiceLocationUseCase, delivering the delete response on the main thread.
 */
package com.melvizo.presentation.workorders.preview;

import com.melvizo.domain.service_location.ServiceLocationApiDataSource;
import com.melvizo.presentation.service_locations.GetServiceLocationUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class DeleteServiceLocationPhotoUseCase {

    private final ServiceLocationApiDataSource serviceLocationApiDataSource;
    private final GetServiceLocationUseCase getServiceLocationUseCase;


    @Inject
    public DeleteServiceLocationPhotoUseCase(ServiceLocationApiDataSource serviceLocationApiDataSource,
                                          GetServiceLocationUseCase getServiceLocationUseCase) {
        this.serviceLocationApiDataSource = serviceLocationApiDataSource;
        this.getServiceLocationUseCase = getServiceLocationUseCase;
    }

    public Single<Response<Void>> execute(int customerId, int serviceLocationId) {
        return serviceLocationApiDataSource.deletePhoto(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .flatMap(response ->
                        getServiceLocationUseCase.execute(customerId, serviceLocationId, false)
                                .map(serviceLocationResponse -> response))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
