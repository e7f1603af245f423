/*
 * Retrofit declarations for the material and service catalogues, for adding a material and for
 * deleting a line item of a work order.
 */
package com.melvizo.data.line_items;

import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.material.MaterialResponse;
import com.melvizo.domain.line_items.service.Service;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LineItemsApi {

  @GET("materials")
  Single<List<Material>> getMaterials();

  @GET("services")
  Single<List<Service>> getServices();

  /**
   * Returning Response lets callers read the HTTP status and headers; a non-success status arrives
   * as a value instead of as an error.
   */
  @POST("materials")
  Single<Response<MaterialResponse>> addMaterial(
      @Body Material material, @Header("X-Request-Id") String requestId);

  @DELETE("work_orders/{work_order_id}/line_items/{id}")
  Single<Response<ResponseBody>> deleteLineItem(
      @Path("work_order_id") int workOrderId, @Path("id") int lineItemId);
}
