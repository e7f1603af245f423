/*
 * Implements CoordinatesRepository by sending the upload through CoordinatesApi on the io
 * scheduler and returning the raw ResponseBody unread. ServiceTechnicianLocationManager uses the
 * result only to tell success from failure.
 */
package com.melvizo.data.coordinates;

import com.melvizo.domain.coordinates.Coordinate;
import com.melvizo.domain.coordinates.CoordinatesRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class CoordinatesApiRepository implements CoordinatesRepository {

    private final CoordinatesApi api;

    public CoordinatesApiRepository(CoordinatesApi api) {
        this.api = api;
    }

    @Override
    public Single<ResponseBody> sendCoordinates(Coordinate coordinate) {
        return api.sendCoordinates(coordinate).subscribeOn(Schedulers.io());
    }
}
