/*
 * Declares the local storage contract for cached materials and services using RxJava types. Only
 * getMaterials and getServices return Flowable, so they may emit more than one list. Each other
 * method emits a single result through Single: Long values for inserts, a list of them for batch
 * inserts, and Integer values for deletes.
 */
package com.melvizo.domain.line_items;

import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.service.Service;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface LineItemsDbDataSource {
    Single<List<Long>> insertServices(List<Service> services);
    Single<List<Long>> insertMaterials(List<Material> materials);
    Single<Long> insertMaterialOrReplace(Material material);
    Single<Long> insertMaterial(Material material);
    Single<Integer> deleteAllMaterials();
    Single<Integer> deleteMaterial(Material material);
    Single<Material> findMaterialById(int materialId);
    Single<List<Material>> findMaterialsByName(String name);
    Single<Integer> deleteAllServices();
    Flowable<List<Material>> getMaterials();
    Flowable<List<Service>> getServices();
    /**
     * workOrder is boxed and may be null.
     */
    Single<Integer> deleteLineItem(LineItem lineItem, Integer workOrder);
}
