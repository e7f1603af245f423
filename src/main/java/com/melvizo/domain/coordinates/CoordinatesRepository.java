/*
 * Sends one Coordinate and emits the raw response body.
 */
package com.melvizo.domain.coordinates;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface CoordinatesRepository {

    Single<ResponseBody> sendCoordinates(Coordinate coordinate);
}
