/*
 * Converts recommendations between the stored RecommendationDb and the domain Recommendation,
 * copying only the id and name in either direction.
 */
package com.melvizo.data.workorders.recommendations;

import com.melvizo.domain.workorders.recommendation.Recommendation;

import java.util.ArrayList;
import java.util.List;

public class RecommendationsMapper {
    public static Recommendation convertToApi (RecommendationDb recommendationDb) {
        return new Recommendation (recommendationDb.getId(), recommendationDb.getName());
    }

    public static RecommendationDb convertToDb (Recommendation recommendation) {
        return new RecommendationDb(recommendation.getId(), recommendation.getName());
    }
    /**
     * Presizes the result to the input size and keeps the input order. An empty input yields an
     * empty list, while a null input fails at size().
     */
    public static List<Recommendation> convertToApiList(List<RecommendationDb> recommendationDbs) {
        List<Recommendation> recommendations = new ArrayList<>(recommendationDbs.size());
        for (RecommendationDb recommendationDb : recommendationDbs) {
            recommendations.add(convertToApi(recommendationDb));
        }

        return recommendations;
    }
}
