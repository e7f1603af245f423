/*
 * Adapts LineItemsApi to LineItemsApiDataSource, passing each call through unchanged and
 * subscribing it on RxJava's io scheduler.
 */
package com.melvizo.data.line_items;

import com.melvizo.domain.line_items.LineItemsApiDataSource;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.material.MaterialResponse;
import com.melvizo.domain.line_items.service.Service;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LineItemsApiRepository implements LineItemsApiDataSource {

  private final LineItemsApi api;

  @Inject
  public LineItemsApiRepository(LineItemsApi api) {
    this.api = api;
  }

  @Override
  public Single<List<Material>> getMaterials() {
    return this.api.getMaterials().subscribeOn(Schedulers.io());
  }

  @Override
  public Single<List<Service>> getServices() {
    return this.api.getServices().subscribeOn(Schedulers.io());
  }

  /**
   * The material's local id is sent as the X-Request-Id header, so every attempt to add the same
   * material carries the same request id.
   */
  @Override
  public Single<Response<MaterialResponse>> addMaterial(Material material) {
    return this.api
        .addMaterial(material, material.getLocalId())
        .subscribeOn(Schedulers.io());
  }

  /**
   * A failed HTTP status still completes the Single successfully, so callers must check the
   * Response status themselves.
   */
  @Override
  public Single<Response<ResponseBody>> deleteLineItem(int workOrderId, int lineItemId) {
    return this.api.deleteLineItem(workOrderId, lineItemId).subscribeOn(Schedulers.io());
  }
}
