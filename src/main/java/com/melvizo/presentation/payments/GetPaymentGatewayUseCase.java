/*
 * Reports which payment gateway the logged-in profile uses, and only while the app is in online
 * mode. An empty gateway value becomes the string "blank_gateway", so callers always receive a
 * string on success.
 */
package com.melvizo.presentation.payments;

import com.melvizo.data.core.exceptions.FunctionNotAvailableInOfflineException;
import com.melvizo.domain.profile.ProfileDbDataSource;
import com.melvizo.presentation.utils.MyTextUtils;
import com.melvizo.presentation.utils.NetworkManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GetPaymentGatewayUseCase {

    private final ProfileDbDataSource profileDbRepository;
    private final NetworkManager networkManager;

    @Inject
    public GetPaymentGatewayUseCase(ProfileDbDataSource profileDbRepository, NetworkManager networkManager) {
        this.profileDbRepository = profileDbRepository;
        this.networkManager = networkManager;
    }

    /**
     * The online check runs when execute() is called, not when the result is subscribed to. A
     * Single obtained while online still reads the profile even if the connection drops before
     * subscribing.
     */
    public Single<String> execute() {
        // When offline, the method returns a failed Single at once and never touches the profile
        // database.
        if (!networkManager.isOnlineMode()) {
            return Single.error(new FunctionNotAvailableInOfflineException());
        }

        return profileDbRepository.getLoggedInProfile()
                .subscribeOn(Schedulers.io())
                .map(profile -> {
                    // When MyTextUtils.isEmpty reports the gateway empty, the value is mapped to
                    // "blank_gateway". Any other value is returned unchanged.
                    if (MyTextUtils.isEmpty(profile.getPaymentsGateway()))
                        return "blank_gateway";
                    return profile.getPaymentsGateway();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
