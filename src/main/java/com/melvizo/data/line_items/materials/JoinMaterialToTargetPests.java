/*
 * Room join table that links materials to target pests, with one row per pair.
 * MaterialWithRelations reads it to load a material's default target pests.
 */
package com.melvizo.data.line_items.materials;

import androidx.room.Entity;
import androidx.room.Index;

/**
 * The composite key rejects duplicate pairs. The extra index serves lookups by targetPestId alone.
 */
@Entity(tableName = "join_material_to_target_pests",
        primaryKeys = {"materialId", "targetPestId"},
        indices = {@Index(value = "targetPestId")}
)
public class JoinMaterialToTargetPests {

    private int materialId;
    private int targetPestId;

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public int getTargetPestId() {
        return targetPestId;
    }

    public void setTargetPestId(int targetPestId) {
        this.targetPestId = targetPestId;
    }

}
