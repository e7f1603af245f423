/*
 * Pairs a work order id with a recommendation id and nothing else; both are primitive ints, so an
 * instance whose setters were never called links id 0 to id 0.
 */
package com.melvizo.data.workorders.recommendations;

/**
 * Links a work order to a recommendation (table join_work_order_to_recommendation).
 */
public class JoinWorkOrderToRecommendation {
    private int workOrderId;
    private int recommendationId;

    public int getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(int workOrderId) {
        this.workOrderId = workOrderId;
    }

    public int getRecommendationId() {
        return recommendationId;
    }

    public void setRecommendationId(int recommendationId) {
        this.recommendationId = recommendationId;
    }
}
