package com.melvizo.domain.estimates;

/**
 * A marketing campaign (lead source) that an estimate or an agreement can be attributed to.
 */
public class MarketingCampaign {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
