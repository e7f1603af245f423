/*
 * Edits a customer through the customer API. execute packs the edited details and a tag string
 * into one CustomerRequest and sends it with the customer id. It returns a Single that runs the
 * call on the IO scheduler and delivers the Retrofit Response on the Android main thread.
 */
package com.melvizo.presentation.customers.edit;

import com.melvizo.domain.customers.CustomerRequest;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.CustomerDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditCustomerUseCase {

    private final CustomersApiDataSource customersApiDataSource;

    @Inject
    public EditCustomerUseCase(CustomersApiDataSource customersApiDataSource) {
        this.customersApiDataSource = customersApiDataSource;
    }

    /**
     * The request is built before the call is set up. Wrapping the result in Response lets the
     * caller inspect the HTTP status as well as the returned CustomerDetails.
     */
    public Single<Response<CustomerDetails>> execute(int customerId, CustomerDetails customerDetails, String tagsAsString) {
        CustomerRequest customerRequest = getCustomerRequest(customerDetails, tagsAsString);
        return customersApiDataSource.editCustomer(customerId, customerRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Tags travel as one string beside the customer details rather than inside them, so the caller
     * must join them before calling execute.
     */
    private CustomerRequest getCustomerRequest(CustomerDetails customerDetails, String tagsAsString) {
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomer(customerDetails);
        customerRequest.setTags(tagsAsString);
        return customerRequest;
    }
}
