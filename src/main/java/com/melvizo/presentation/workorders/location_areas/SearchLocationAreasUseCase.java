/*
 * Searches stored location areas by a name query within one location type id. The database Single
 * subscribes on the IO scheduler and delivers its list on the Android main thread.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchLocationAreasUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbRepository;

    @Inject
    public SearchLocationAreasUseCase(ServiceLocationDbDataSource serviceLocationDbRepository) {
        this.serviceLocationDbRepository = serviceLocationDbRepository;
    }

    /**
     * Both arguments go to the data source unchanged, so the data source's query decides how a
     * null type id or an empty query is handled.
     */
    public Single<List<LocationArea>> execute(Integer locationTypeId, String query) {
        return serviceLocationDbRepository.findLocationAreasByNameAndTypeId(locationTypeId, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
