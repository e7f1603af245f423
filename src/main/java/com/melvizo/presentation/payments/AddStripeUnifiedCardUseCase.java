/*
 * Attaches a card to a customer by sending a setup-intent ID to the customers API. It emits the
 * PaymentMethod the API returns and writes nothing locally.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.StripeUnifiedRequest;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddStripeUnifiedCardUseCase {

    private final CustomersApiDataSource customersApiDataSource;

    @Inject
    public AddStripeUnifiedCardUseCase(CustomersApiDataSource customersApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
    }

    /**
     * setupIntentId is wrapped in a StripeUnifiedRequest as it is. The call is subscribed on the
     * io scheduler, and the result or error is delivered on the Android main thread.
     */
    public Single<PaymentMethod> execute(int customerId, String setupIntentId) {
        StripeUnifiedRequest stripeUnifiedRequest = new StripeUnifiedRequest(setupIntentId);
        return customersApiDataSource.addStripeUnifiedCreditCard(customerId, stripeUnifiedRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
