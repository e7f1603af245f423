/*
 * Wraps one TargetPest under the JSON key target_pest, so Gson writes it as a nested object; the
 * constructor and the setter both store the reference they are given, null included.
 */
package com.melvizo.domain.workorders.details;

import com.melvizo.domain.workorders.material_usages.TargetPest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetPestRequest {

    @SerializedName("target_pest")
    @Expose
    private TargetPest targetPest;

    public TargetPestRequest(TargetPest targetPest) {
        this.targetPest = targetPest;
    }

    public TargetPest getTargetPest() {
        return targetPest;
    }

    public void setTargetPest(TargetPest targetPest) {
        this.targetPest = targetPest;
    }
}
