/*
 * Implements the domain's LineItemsDbDataSource over LineItemsDao, converting between Room rows
 * and domain objects with the mappers. Reads stream from the DAO and are mapped list by list;
 * writes convert domain objects first and then call the DAO. No scheduler is set here, so the work
 * runs on whatever thread subscribes.
 */
package com.melvizo.data.line_items;

import com.melvizo.data.line_items.materials.MaterialMapper;
import com.melvizo.data.line_items.services.ServiceMapper;
import com.melvizo.domain.line_items.LineItem;
import com.melvizo.domain.line_items.LineItemsDbDataSource;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.line_items.service.Service;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class LineItemsDbRepository implements LineItemsDbDataSource {
  private final LineItemsDao dao;

  @Inject
  public LineItemsDbRepository(LineItemsDao dao) {
    this.dao = dao;
  }

  @Override
  public Flowable<List<Material>> getMaterials() {
    // Each list the DAO emits is mapped element by element into a new domain list. switchMapSingle
    // drops a pending mapping if a newer list arrives first.
    return this.dao
        .getMaterials()
        .switchMapSingle(
            n ->
                Flowable.fromIterable(n)
                    .map(MaterialMapper::convertToApi)
                    .toList());
  }

  @Override
  public Flowable<List<Service>> getServices() {
    return this.dao
        .getServices()
        .switchMapSingle(
            s ->
                Flowable.fromIterable(s).map(ServiceMapper::convertToApi).toList());
  }

  @Override
  public Single<List<Long>> insertServices(List<Service> items) {
    return Single.just(items)
            .flatMapPublisher(Flowable::fromIterable)
            .map(ServiceMapper::convertToDb)
            .toList()
            .flatMap(dao::insertServices);
  }

  @Override
  public Single<List<Long>> insertMaterials(List<Material> materials) {
    // Each material is inserted in its own DAO transaction as the stream reaches it, so a failure
    // stops the stream after the earlier materials are already stored. The row ids come back in
    // input order; for example, three materials give a list of three ids.
    return Single.just(materials)
            .flatMapPublisher(Flowable::fromIterable)
            .map(dao::insertMaterialsWithRelations)
            .toList();
  }

  @Override
  public Single<Material> findMaterialById(int materialId) {
    return this.dao
        .findMaterialById(materialId)
        .map(MaterialMapper::convertToApi);
  }

  @Override
  public Single<Integer> deleteMaterial(Material material) {
    return this.dao.deleteMaterial(MaterialMapper.convertToDb(material));
  }

  @Override
  public Single<Long> insertMaterial(Material material) {
    // fromCallable defers the blocking DAO call until subscription and turns a thrown constraint
    // error into an error signal.
    return Single.fromCallable(() -> this.dao.insertMaterialWithRelations(material));
  }

  @Override
  public Single<Long> insertMaterialOrReplace(Material material) {
    return Single.fromCallable(() -> this.dao.insertOrReplaceMaterialWithRelations(material));
  }

  @Override
  public Single<Integer> deleteLineItem(LineItem lineItem, Integer workOrder) {
    // The row to delete is rebuilt from the domain item with the given work order id and no
    // invoice id.
    LineItemDb lineItemDb = LineItemMapper.convertToDb(lineItem, workOrder, null);
    return this.dao.deleteLineItem(lineItemDb);
  }

  @Override
  public Single<List<Material>> findMaterialsByName(String name) {
    return this.dao
            .findMaterialsByName(name)
            .flatMapObservable(Observable::fromIterable)
            .map(MaterialMapper::convertToApi)
            .toList();
  }

  @Override
  public Single<Integer> deleteAllServices() {
    return this.dao.deleteAllServices();
  }

  @Override
  public Single<Integer> deleteAllMaterials() {
    return this.dao.deleteAllMaterials();
  }
}
