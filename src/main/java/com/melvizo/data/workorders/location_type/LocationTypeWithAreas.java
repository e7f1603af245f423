/*
 * Room result type that pairs one stored location type with its areas.
 */
package com.melvizo.data.workorders.location_type;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class LocationTypeWithAreas {
  @Embedded
  private LocationTypeDb locationType;

  /**
   * Room fills this list with every LocationAreaDb row whose locationTypeId equals the embedded
   * type's id; a type with no areas gets an empty list.
   */
  @Relation(parentColumn = "id", entityColumn = "locationTypeId")
  private List<LocationAreaDb> locationAreas;

  public void setLocationType(LocationTypeDb locationType) {
    this.locationType = locationType;
  }

  public void setLocationAreas(List<LocationAreaDb> locationAreas) {
    this.locationAreas = locationAreas;
  }

  public LocationTypeDb getLocationType() {
    return locationType;
  }

  public List<LocationAreaDb> getLocationAreas() {
    return locationAreas;
  }
}
