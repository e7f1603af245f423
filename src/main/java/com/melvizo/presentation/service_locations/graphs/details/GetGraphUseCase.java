/*
 * Builds the blueprint page address for a customer's service location using the logged-in
 * profile's API key. execute loads the profile, takes its key, and picks one of two URL builders
 * depending on whether a graph id was given. Both builders are public and can be called directly
 * when a key is already in hand.
 */
package com.melvizo.presentation.service_locations.graphs.details;

import com.melvizo.domain.profile.Profile;
import com.melvizo.presentation.profile.GetLoggedInProfileUseCase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetGraphUseCase {

    private final GetLoggedInProfileUseCase getLoggedInProfileUseCase;

    @Inject
    public GetGraphUseCase(GetLoggedInProfileUseCase getLoggedInProfileUseCase) {
        this.getLoggedInProfileUseCase = getLoggedInProfileUseCase;
    }

    public Single<String> execute(int customerId, int serviceLocationId, Integer graphId) {
        // Only the profile load runs on the IO scheduler. The two map steps come after observeOn,
        // so they run on the main thread.
        return getLoggedInProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Profile::getApiKey)
                .map(apiKey -> {
                    // When graphId is null, the image_id parameter is left out. For example,
                    // customer 5 and location 7 give the base followed by
                    // customer=5&location=7&api_key= and then the key.
                    if (graphId == null) {
                        return getGraphUrl(customerId, serviceLocationId, apiKey);
                    } else {
                        return getGraphUrlWithId(customerId, serviceLocationId, graphId, apiKey);
                    }
                });
    }

    public String getGraphUrl(int customerId, int serviceLocationId, String apiKey) {
        return com.melvizo.data.core.di.ApiModule.url("https://api3.service.example/blueprints.html?") +
                "customer=" + customerId +
                "&location=" + serviceLocationId +
                "&api_key=" + apiKey;
    }

    public String getGraphUrlWithId(int customerId, int serviceLocationId, int graphId, String apiKey) {
        return com.melvizo.data.core.di.ApiModule.url("https://api3.service.example/blueprints.html?") +
                "customer=" + customerId +
                "&location=" + serviceLocationId +
                "&image_id=" + graphId +
                "&api_key=" + apiKey;
    }
}
