/*
 * Converts materials between the stored row (MaterialDb, read through MaterialWithRelations) and
 * the domain Material. convertToApi copies the columns plus the default target pests. convertToDb
 * copies the fields back and decides which ids the row keeps. Target pests are not written by
 * convertToDb.
 */
package com.melvizo.data.line_items.materials;

import com.melvizo.data.utils.Utils;
import com.melvizo.data.workorders.target_pests.TargetPestsMapper;
import com.melvizo.domain.line_items.material.Material;

public class MaterialMapper {

  public static Material convertToApi(MaterialWithRelations materialWithRelations) {
    MaterialDb material = materialWithRelations.getMaterial();
    Material apiMaterial = new Material();
    apiMaterial.setId(material.getId());
    apiMaterial.setName(material.getName());
    apiMaterial.setPrice(material.getPrice());
    apiMaterial.setCreatedAt(material.getCreatedAt());
    apiMaterial.setUpdatedAt(material.getUpdatedAt());
    apiMaterial.setEpaNumber(material.getEpaNumber());
    apiMaterial.setDefaultMeasurement(material.getDefaultMeasurement());
    apiMaterial.setActiveIngredient(material.getActiveIngredient());
    // When Room gives no list, targetPests is left unset rather than converted from null.
    if (materialWithRelations.getDefaultTargetPests() != null) {
      apiMaterial.setTargetPests(
          TargetPestsMapper.convertToApList(materialWithRelations.getDefaultTargetPests()));
    }
    // Each of the three default ids is copied only when the row holds one. A null column therefore
    // never calls the Material setter.
    if (material.getDefaultApplicationMethodId() != null) {
      apiMaterial.setDefaultApplicationMethodId(material.getDefaultApplicationMethodId());
    }
    if (material.getDefaultDilutionRateId() != null) {
      apiMaterial.setDefaultDilutionRateId(material.getDefaultDilutionRateId());
    }
    if (material.getDefaultApplicationDeviceTypeId() != null) {
      apiMaterial.setDefaultApplicationDeviceTypeId(material.getDefaultApplicationDeviceTypeId());
    }
    // The local id is copied unconditionally, null included.
    apiMaterial.setLocalId(material.getLocalId());
    return apiMaterial;
  }

  public static MaterialDb convertToDb(Material material) {
    MaterialDb db = new MaterialDb();
    // With no server id, the row gets a fresh UUID as its local id and no id. With a server id,
    // the id is kept, and the local id only if one exists. For example, id 42 with a null local id
    // gives a row with id 42 and no local id.
    if (material.getId() == null) {
      db.setLocalId(Utils.generateUuid());
    } else {
      db.setId(material.getId());
      if (material.getLocalId() != null) {
        db.setLocalId(material.getLocalId());
      }
    }
    db.setName(material.getName());
    db.setPrice(material.getPrice());
    db.setCreatedAt(material.getCreatedAt());
    db.setUpdatedAt(material.getUpdatedAt());
    db.setEpaNumber(material.getEpaNumber());
    db.setDefaultMeasurement(material.getDefaultMeasurement());
    db.setActiveIngredient(material.getActiveIngredient());
    // These three are copied as-is, so nulls carry over. This differs from convertToApi, which
    // skips them.
    db.setDefaultApplicationMethodId(material.getDefaultApplicationMethodId());
    db.setDefaultDilutionRateId(material.getDefaultDilutionRateId());
    db.setDefaultApplicationDeviceTypeId(material.getDefaultApplicationDeviceTypeId());
    return db;
  }

}
