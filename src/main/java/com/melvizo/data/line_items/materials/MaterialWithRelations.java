/*
 * Room query result that loads one material row together with its usages and its default target
 * pests. MaterialMapper.convertToApi reads the row and the pests from it.
 */
package com.melvizo.data.line_items.materials;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.melvizo.data.workorders.material_usage.MaterialUsageDb;
import com.melvizo.data.workorders.target_pests.TargetPestDb;

import java.util.List;

public class MaterialWithRelations {
    @Embedded
    MaterialDb material;

    /**
     * Filled with every MaterialUsageDb whose materialId equals this material's id column.
     */
    @Relation(parentColumn = "id", entityColumn = "materialId", entity = MaterialUsageDb.class)
    private List<MaterialUsageDb> materialUsages;

    /**
     * Many-to-many lookup. Pest ids are taken from join_material_to_target_pests rows whose
     * materialId matches this material. Those ids are then matched against the id column of
     * TargetPestDb.
     */
    @Relation(parentColumn = "id", entityColumn = "id", entity = TargetPestDb.class,
            associateBy = @Junction(value = JoinMaterialToTargetPests.class, parentColumn = "materialId", entityColumn = "targetPestId")
    )
    private List<TargetPestDb> defaultTargetPests;

    public MaterialDb getMaterial() {
        return material;
    }

    public void setMaterial(MaterialDb material) {
        this.material = material;
    }

    public List<MaterialUsageDb> getMaterialUsages() {
        return materialUsages;
    }

    public void setMaterialUsages(List<MaterialUsageDb> materialUsages) {
        this.materialUsages = materialUsages;
    }

    public List<TargetPestDb> getDefaultTargetPests() {
        return defaultTargetPests;
    }

    public void setDefaultTargetPests(List<TargetPestDb> defaultTargetPests) {
        this.defaultTargetPests = defaultTargetPests;
    }
}
