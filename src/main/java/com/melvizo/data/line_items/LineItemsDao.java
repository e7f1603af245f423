/*
 * Room DAO for line items and for the material and service catalogues. Room implements the
 * abstract queries, inserts and deletes. The three concrete methods combine the synchronous
 * inserts into one transaction that writes a material, its target pests and one join row per pest.
 * Flowable queries emit again whenever their tables change, while Single queries read once. The
 * Sync methods block the calling thread and serve as building blocks inside those transactions.
 */
package com.melvizo.data.line_items;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvizo.data.core.BaseDao;
import com.melvizo.data.line_items.materials.JoinMaterialToTargetPests;
import com.melvizo.data.line_items.materials.MaterialDb;
import com.melvizo.data.line_items.materials.MaterialMapper;
import com.melvizo.data.line_items.materials.MaterialWithRelations;
import com.melvizo.data.line_items.services.ServiceDb;
import com.melvizo.data.workorders.target_pests.TargetPestDb;
import com.melvizo.data.workorders.target_pests.TargetPestsMapper;
import com.melvizo.domain.line_items.material.Material;
import com.melvizo.domain.workorders.material_usages.TargetPest;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class LineItemsDao implements BaseDao<LineItemDb> {

  /**
   * Transaction makes the material rows and the relation rows Room loads for MaterialWithRelations
   * come from one consistent read.
   */
  @Transaction
  @Query("SELECT * FROM materials")
  public abstract Flowable<List<MaterialWithRelations>> getMaterials();

  @Transaction
  @Query("SELECT * FROM materials WHERE id = :materialId LIMIT 1")
  public abstract Single<MaterialWithRelations> findMaterialById(int materialId);

  /**
   * The argument is used as a LIKE pattern as given, so callers add any % wildcards themselves; a
   * row matches on either its name or its localName.
   */
  @Query("SELECT * FROM materials WHERE name LIKE :name OR localName LIKE :name")
  public abstract Single<List<MaterialWithRelations>> findMaterialsByName(String name);

  @Transaction
  @Query("SELECT * FROM services")
  public abstract Flowable<List<ServiceDb>> getServices();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract Single<List<Long>> insertServices(List<ServiceDb> service);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract Single<List<Long>> insertTargetPests(List<TargetPestDb> target_pests);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insertTargetPestsSync(List<TargetPestDb> target_pests);

  /**
   * Uses the default conflict strategy, so an existing material id makes the insert throw and
   * rolls back the enclosing transaction.
   */
  @Insert
  public abstract Long insertMaterialSync(MaterialDb material);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract Long insertMaterialOrReplaceSync(MaterialDb material);

  @Insert
  public abstract void insertJoinMaterialToTargetPestsSync(
          JoinMaterialToTargetPests join_material_to_target_pest);

  @Insert
  public abstract void insertJoinMaterialToTargetPestSync(
          JoinMaterialToTargetPests join_material_to_target_pest);

  /**
   * Returns the SQLite row id of the material insert, while the join rows are keyed by the
   * material's domain id.
   */
  @Transaction
  public Long insertMaterialsWithRelations(Material material) {
    Long row_id = insertMaterialSync(MaterialMapper.convertToDb(material));
    insertTargetPestsSync(new ArrayList<>(TargetPestsMapper.convertToDbList(material.getTargetPests())));
    if (material.getTargetPests() != null) {
      // One join instance is reused for every target pest
      JoinMaterialToTargetPests join_m_t_t_p = new JoinMaterialToTargetPests();
      for (TargetPest targetPest : material.getTargetPests()) {
        join_m_t_t_p.setMaterialId(material.getId());
        join_m_t_t_p.setTargetPestId(targetPest.getPestTypeId());
        // Each insert writes the join's current field values, so resetting the same object for the
        // next pest does not change rows already written.
        insertJoinMaterialToTargetPestsSync(join_m_t_t_p);
      }
    }
    return row_id;
  }

  /**
   * Follows the same steps as insertMaterialsWithRelations but creates a new join object per pest.
   * A null target pest list stores the material alone.
   */
  @Transaction
  public Long insertMaterialWithRelations(Material material) {
    Long row_id = insertMaterialSync(MaterialMapper.convertToDb(material));
    if (material.getTargetPests() != null) {
      insertTargetPestsSync(TargetPestsMapper.convertToDbList(material.getTargetPests()));
      JoinMaterialToTargetPests join_m_t_t_p;
      for (TargetPest targetPest : material.getTargetPests()) {
        join_m_t_t_p = new JoinMaterialToTargetPests();
        join_m_t_t_p.setMaterialId(material.getId());
        join_m_t_t_p.setTargetPestId(targetPest.getPestTypeId());
        insertJoinMaterialToTargetPestSync(join_m_t_t_p);
      }
    }
    return row_id;
  }

  @Transaction
  public Long insertOrReplaceMaterialWithRelations(Material material) {
    // REPLACE overwrites a material that already exists instead of aborting; target pests are
    // likewise replaced.
    Long row_id = insertMaterialOrReplaceSync(MaterialMapper.convertToDb(material));
    if (material.getTargetPests() != null) {
      insertTargetPestsSync(TargetPestsMapper.convertToDbList(material.getTargetPests()));
      JoinMaterialToTargetPests join_m_t_t_p;
      for (TargetPest targetPest : material.getTargetPests()) {
        join_m_t_t_p = new JoinMaterialToTargetPests();
        join_m_t_t_p.setMaterialId(material.getId());
        join_m_t_t_p.setTargetPestId(targetPest.getPestTypeId());
        insertJoinMaterialToTargetPestSync(join_m_t_t_p);
      }
    }
    return row_id;
  }

  /**
   * Room matches the entity by primary key and emits the number of rows deleted, which is 0 when
   * none matched.
   */
  @Delete
  public abstract Single<Integer> deleteMaterial(MaterialDb material);

  @Delete
  public abstract Single<Integer> deleteLineItem(LineItemDb lineItemDb);

  @Query("DELETE FROM services")
  public abstract Single<Integer> deleteAllServices();

  @Query("DELETE FROM materials")
  public abstract Single<Integer> deleteAllMaterials();
}
