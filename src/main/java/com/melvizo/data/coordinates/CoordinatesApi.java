/*
 * Retrofit call that POSTs one Coordinate and returns the raw response body unparsed.
 */
package com.melvizo.data.coordinates;

import com.melvizo.domain.coordinates.Coordinate;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CoordinatesApi {
    @POST("coordinates")
    Single<ResponseBody> sendCoordinates(@Body Coordinate coordinate);
}
