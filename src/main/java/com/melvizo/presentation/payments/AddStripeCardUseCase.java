/*
 * Sends a card token ID to the customers API for one customer and emits the PaymentMethod the API
 * returns. It does not write to any local store.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.StripeRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddStripeCardUseCase {

    private final CustomersApiDataSource customersApiDataSource;

    @Inject
    public AddStripeCardUseCase(CustomersApiDataSource customersApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
    }

    /**
     * The request runs on the io scheduler, and the result or error is delivered on the Android
     * main thread. tokenId is wrapped in a StripeRequest without any check.
     */
    public Single<PaymentMethod> execute(int customerId, String tokenId) {
        StripeRequest stripeRequest = new StripeRequest(tokenId);
        return customersApiDataSource.addCreditCard(customerId, stripeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
