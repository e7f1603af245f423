/*
 * Room entity for a link table that pairs a material usage id with a location area id. The
 * two-column primary key allows each pair only once. The separate index on location_area_id serves
 * lookups by area, which the key, led by material_usage_id, does not cover.
 */
package com.melvizo.data.workorders.location_type;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "join_material_usage_location_area",
    primaryKeys = { "material_usage_id", "location_area_id" }, indices = {
    @Index("location_area_id")
})
public class JoinMaterialUsageToLocationArea {
  @ColumnInfo(name = "material_usage_id")
  private int materialUsageId;

  @ColumnInfo(name = "location_area_id")
  private int locationAreaId;

  public int getMaterialUsageId() {
    return materialUsageId;
  }

  public void setMaterialUsageId(int materialUsageId) {
    this.materialUsageId = materialUsageId;
  }

  public int getLocationAreaId() {
    return locationAreaId;
  }

  public void setLocationAreaId(int locationAreaId) {
    this.locationAreaId = locationAreaId;
  }
}
