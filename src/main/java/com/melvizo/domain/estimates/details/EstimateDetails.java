package com.melvizo.domain.estimates.details;

import com.melvizo.domain.estimates.Estimate;

/**
 * One estimate as the server returns it, wrapped under the key "estimate".
 */
public class EstimateDetails {

    private Estimate estimate;

    public Estimate getEstimate() {
        return estimate;
    }
}
