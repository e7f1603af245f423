/*
 * Wraps the customer details request from CustomersApiDataSource with thread switching: the
 * request runs on the RxJava IO scheduler and the result arrives on the Android main thread.
 */
package com.melvizo.presentation.customers.details;

import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.CustomerDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetCustomerUseCase {

    private final CustomersApiDataSource customersApiDataSource;

    @Inject
    public GetCustomerUseCase(CustomersApiDataSource customersApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
    }

    public Single<CustomerDetails> execute(int customerId) {
        // Nothing runs until subscription. The presenter's callbacks touch the view, which is why
        // results are moved to the main thread.
        return customersApiDataSource.getCustomerDetails(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
