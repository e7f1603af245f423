/*
 * Loads a location type by id from ServiceLocationDbDataSource and turns it into that type's
 * location areas in sorted order. The query runs on the io scheduler and results are delivered on
 * the Android main thread; a missing type or a missing area list yields an empty list.
 */
package com.melvizo.presentation.workorders.location_areas;

import com.melvizo.domain.service_location.LocationArea;
import com.melvizo.domain.service_location.ServiceLocationDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetLocationAreasUseCase {

    private final ServiceLocationDbDataSource serviceLocationDbRepository;

    @Inject
    public GetLocationAreasUseCase(ServiceLocationDbDataSource serviceLocationDbRepository) {
        this.serviceLocationDbRepository = serviceLocationDbRepository;
    }

    public Single<List<LocationArea>> execute(int locationTypeId) {
        return serviceLocationDbRepository.getLocationType(locationTypeId)
                .subscribeOn(Schedulers.io())
                .map(locationTypeResponse -> {
                    // Both the type and its list are checked, because either one can be null.
                    if (locationTypeResponse.getLocationType() != null
                            && locationTypeResponse.getLocationType().getLocationAreas() != null) {
                        List<LocationArea> locationAreas = locationTypeResponse.getLocationType().getLocationAreas();
                        // Collections.sort reorders, in place and by LocationArea's natural
                        // ordering, the list held by the response, and that same list object is
                        // what gets emitted.
                        Collections.sort(locationAreas);
                        return locationAreas;
                    } else {
                        // map must not emit null, so an empty list stands for "no areas"
                        return Collections.<LocationArea>emptyList();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
