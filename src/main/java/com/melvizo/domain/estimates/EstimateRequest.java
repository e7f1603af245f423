package com.melvizo.domain.estimates;

/**
 * Body sent to add or edit an estimate: the estimate wrapped under the key "estimate".
 */
public class EstimateRequest {

    private Estimate estimate;

    public void setEstimate(Estimate estimate) {
        this.estimate = estimate;
    }
}
