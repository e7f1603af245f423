/*
 * Converts location areas in both directions between the domain LocationArea and the Room
 * LocationAreaDb, either one item or a whole list at a time. The list methods keep input order and
 * size and call the single-item methods for each element.
 */
package com.melvizo.data.workorders.location_type;

import androidx.annotation.NonNull;

import com.melvizo.data.utils.Utils;
import com.melvizo.domain.service_location.LocationArea;

import java.util.ArrayList;
import java.util.List;

public class LocationAreaMapper {
  @NonNull
  public static List<LocationArea> convertToApiList(@NonNull List<LocationAreaDb> locationAreaDbs) {
    List<LocationArea> locationAreas = new ArrayList<>(locationAreaDbs.size());
    for (LocationAreaDb locationAreaDb : locationAreaDbs) {
      locationAreas.add(convertToApi(locationAreaDb));
    }
    return locationAreas;
  }

  @NonNull
  public static List<LocationAreaDb> convertToDbList(@NonNull List<LocationArea> locationAreas,
      int locationTypeId) {
    List<LocationAreaDb> locationAreaDbs = new ArrayList<>(locationAreas.size());
    for (LocationArea locationArea : locationAreas) {
      locationAreaDbs.add(convertToDb(locationArea, locationTypeId));
    }
    return locationAreaDbs;
  }

  @NonNull
  public static LocationArea convertToApi(@NonNull LocationAreaDb locationAreaDb) {
    LocationArea locationArea = new LocationArea();
    locationArea.setName(locationAreaDb.getName());
    locationArea.setId(locationAreaDb.getId());
    locationArea.setLocalId(locationAreaDb.getLocalId());
    return locationArea;
  }

  @NonNull
  public static LocationAreaDb convertToDb(@NonNull LocationArea locationArea, int locationTypeId) {
    LocationAreaDb locationAreaDb = new LocationAreaDb();
    // Areas not yet known to the server get a local id instead
    if (locationArea.getId() != null) {
      locationAreaDb.setId(locationArea.getId());
    } else {
      locationAreaDb.setLocalId(Utils.generateUuid());
    }
    locationAreaDb.setName(locationArea.getName());
    locationAreaDb.setLocationTypeId(locationTypeId);
    return locationAreaDb;
  }
}
