/*
 * Converts location types between the domain ServiceLocationType and Room storage. Reading
 * combines the stored type with its areas. Writing produces a LocationTypeDb with only id, name
 * and the two timestamps, so areas are not written by convertToDb.
 */
package com.melvizo.data.workorders.location_type;

import androidx.annotation.NonNull;

import com.melvizo.domain.service_location.ServiceLocationType;

public class LocationTypeMapper {
  @NonNull
  public static ServiceLocationType convertToApi(
      @NonNull LocationTypeWithAreas locationTypeWithAreas) {
    LocationTypeDb locationType = locationTypeWithAreas.getLocationType();
    return new ServiceLocationType(locationType.getId(), locationType.getName(),
        locationType.getCreatedAt(), locationType.getUpdatedAt(),
        LocationAreaMapper.convertToApiList(locationTypeWithAreas.getLocationAreas()));
  }

  @NonNull
  public static LocationTypeDb convertToDb(@NonNull ServiceLocationType serviceLocationType) {
    return new LocationTypeDb(serviceLocationType.getId(), serviceLocationType.getName(),
        serviceLocationType.getCreatedAt(), serviceLocationType.getUpdatedAt());
  }
}
