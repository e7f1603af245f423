/*
 * Declares the reactive remote operations for line-item catalogues: fetching materials and
 * services, deleting a work order's line item and adding a material. Delete and add return the
 * full Retrofit Response, so callers can inspect HTTP status.
 */
package com.melvizo.domain.line_items;

import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.material.MaterialResponse;
import com.melvizo.domain.line_items.service.Service;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface LineItemsApiDataSource {
    Single<List<Material>> getMaterials();
    Single<List<Service>> getServices();
    Single<Response<ResponseBody>> deleteLineItem(int workOrderId, int lineItemId);
    Single<Response<MaterialResponse>> addMaterial(Material material);
}
