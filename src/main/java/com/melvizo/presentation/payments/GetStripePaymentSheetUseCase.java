/*
 * Fetches the Stripe payment sheet for a customer from CustomersApiDataSource, running the request
 * on the io scheduler and delivering the result or error on the Android main thread.
 */
package com.melvizo.presentation.payments;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.StripePaymentSheet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Carries no scope annotation, so each injection gets its own instance.
 */
public class GetStripePaymentSheetUseCase {

    private final CustomersApiDataSource customersApiDataSource;

    @Inject
    public GetStripePaymentSheetUseCase(CustomersApiDataSource customersApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
    }

    public Single<StripePaymentSheet> execute(int customerId) {
        return customersApiDataSource.getStripePaymentSheet(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
