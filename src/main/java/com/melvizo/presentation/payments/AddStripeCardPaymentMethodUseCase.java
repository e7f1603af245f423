/*
 * Adds a card to a customer from a token ID through the customers API, then stores the returned
 * payment methods in the local payments database. The result is the List<Long> that the database
 * insert emits.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.StripeRequest;
import com.melvizo.domain.payments.PaymentsDbDataSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AddStripeCardPaymentMethodUseCase {

    private final CustomersApiDataSource customersApiDataSource;
    private final PaymentsDbDataSource paymentsDbDataSource;

    @Inject
    public AddStripeCardPaymentMethodUseCase(CustomersApiDataSource customersApiDataSource,
                                             PaymentsDbDataSource paymentsDbDataSource) {
        this.customersApiDataSource = customersApiDataSource;
        this.paymentsDbDataSource = paymentsDbDataSource;
    }

    /**
     * The API call is subscribed on the io scheduler. The insert is chained inside flatMap before
     * observeOn, so only the final list is moved to the main thread. If the API call fails,
     * nothing is inserted.
     */
    public Single<List<Long>> execute(int customerId, String tokenId) {
        StripeRequest stripeRequest = new StripeRequest(tokenId);
        return customersApiDataSource.addPaymentMethod(customerId, stripeRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> paymentsDbDataSource.insertPaymentMethods(response, customerId))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
