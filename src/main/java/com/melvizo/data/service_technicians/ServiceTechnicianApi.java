/*
 * Retrofit declaration of a GET request to service_routes that emits the technician list once as a
 * Single.
 */
package com.melvizo.data.service_technicians;

import com.melvizo.domain.service_technicians.ServiceTechnician;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public interface ServiceTechnicianApi {

    @GET("service_routes")
    Single<List<ServiceTechnician>> getServiceTechnicians();
}
