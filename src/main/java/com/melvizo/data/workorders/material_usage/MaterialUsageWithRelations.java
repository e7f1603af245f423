/*
 * Groups one MaterialUsageDb with its target pest and location area records so that
 * MaterialUsageMapper.toApi can build a full domain object. Either list may be null, in which case
 * toApi leaves that relation unset on the result.
 */
package com.melvizo.data.workorders.material_usage;

import com.melvizo.data.workorders.location_type.LocationAreaDb;
import com.melvizo.data.workorders.target_pests.TargetPestDb;

import java.util.List;

public class MaterialUsageWithRelations {

    /**
     * Must be non-null before MaterialUsageMapper.toApi runs, since it reads this record's fields
     * directly.
     */
    private MaterialUsageDb materialUsage;

    /**
     * Converted with TargetPestsMapper.convertToApList when non-null.
     */
    private List<TargetPestDb> targetPests;

    /**
     * Converted with LocationAreaMapper.convertToApiList when non-null.
     */
    private List<LocationAreaDb> locationAreas;

    public MaterialUsageDb getMaterialUsage() {
        return materialUsage;
    }

    public void setMaterialUsage(MaterialUsageDb materialUsage) {
        this.materialUsage = materialUsage;
    }

    public List<TargetPestDb> getTargetPests() {
        return targetPests;
    }

    public void setTargetPests(List<TargetPestDb> targetPests) {
        this.targetPests = targetPests;
    }

    public List<LocationAreaDb> getLocationAreas() {
        return locationAreas;
    }

    public void setLocationAreas(List<LocationAreaDb> locationAreas) {
        this.locationAreas = locationAreas;
    }
}
