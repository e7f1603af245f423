/*
 * Mutable holder that pairs one material usage id with one target pest id. Both are int fields
 * that default to 0 until set, and no method checks either value.
 */
package com.melvizo.data.workorders.target_pests;

public class JoinMaterialUsageToTargetPests {

    private int materialUsageId;

    private int targetPestId;

    public int getMaterialUsageId() {
        return materialUsageId;
    }

    public void setMaterialUsageId(int materialUsageId) {
        this.materialUsageId = materialUsageId;
    }

    public int getTargetPestId() {
        return targetPestId;
    }

    public void setTargetPestId(int targetPestId) {
        this.targetPestId = targetPestId;
    }
}
