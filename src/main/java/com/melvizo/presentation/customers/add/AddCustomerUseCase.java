/*
 * Wraps a customer and its tags in a CustomerRequest and sends it through
 * CustomersApiDataSource.addCustomer. It returns the raw Retrofit Response, so the caller can
 * inspect status codes and error bodies itself.
 */
package com.melvizo.presentation.customers.add;

import com.melvizo.domain.customers.CustomerRequest;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.details.CustomerDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddCustomerUseCase {
  private final CustomersApiDataSource customersApiDataSource;

  @Inject
  public AddCustomerUseCase(CustomersApiDataSource customersApiDataSource) {
    this.customersApiDataSource = customersApiDataSource;
  }

  public Single<Response<CustomerDetails>> execute(CustomerDetails customerDetails, String tags) {
    CustomerRequest customerRequest = getCustomerRequest(customerDetails, tags);
    // Of the two observeOn calls the later one decides where results arrive, so subscribers such
    // as AddCustomerPresenter get them on the Android main thread.
    return customersApiDataSource.addCustomer(customerRequest)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private CustomerRequest getCustomerRequest(CustomerDetails customerDetails, String tags) {
    CustomerRequest customerRequest = new CustomerRequest();
    customerRequest.setCustomer(customerDetails);
    customerRequest.setTags(tags);
    return customerRequest;
  }
}
