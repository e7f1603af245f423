/*
 * Builds the access data for one customer's Payrix payment frame. It reads the logged-in profile,
 * then pairs a frame URL for that customer with the profile's API key in a PayrixAccessData.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.profile.ProfileDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetPayrixUseCase {

    private final ProfileDbDataSource profileDbRepository;

    @Inject
    public GetPayrixUseCase(ProfileDbDataSource profileDbRepository) {
        this.profileDbRepository = profileDbRepository;
    }

    public Single<PayrixAccessData> execute(int customerId) {
        return profileDbRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(profile -> {
                    // The customer id is appended after ApiModule.url has returned, e.g. customer
                    // 42 makes the URL end in "customer=42".
                    String url = com.melvizo.data.core.di.ApiModule.url("https://app.vendor.example/payments/payframe?customer=") + customerId;
                    String apiKey = profile.getApiKey();
                    return new PayrixAccessData(url, apiKey);
                });
    }
}
