/*
 * Implements the customer data source by forwarding each call to the Retrofit CustomersApi, plus
 * one service-location lookup to ServiceLocationApi. Every method returns the Retrofit stream with
 * subscribeOn(Schedulers.io()), so the network call starts on the IO pool when subscribed, while
 * the thread that observes results is left to the caller. Nothing is sent until a subscriber
 * attaches, and each new subscription repeats the request. Error handling, retries and mapping of
 * Response status codes are left to callers.
 */
package com.melvizo.data.customers;

import com.melvizo.data.service_locations.ServiceLocationApi;
import com.melvizo.domain.customers.Customer;
import com.melvizo.domain.customers.CustomerRequest;
import com.melvizo.domain.customers.CustomersApiDataSource;
import com.melvizo.domain.customers.StripePaymentSheet;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.StripeRequest;
import com.melvizo.domain.customers.details.StripeUnifiedRequest;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.ServiceLocationResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CustomersApiRepository implements CustomersApiDataSource {

    /**
     * Handles all customer, note and payment requests.
     */
    private final CustomersApi customersApi;
    /**
     * Used only by getServiceLocation.
     */
    private final ServiceLocationApi serviceLocationApi;

    public CustomersApiRepository(CustomersApi customersApi, ServiceLocationApi serviceLocationApi) {
        this.customersApi = customersApi;
        this.serviceLocationApi = serviceLocationApi;
    }

    @Override
    public Flowable<List<Customer>> getCustomers(int page, int perPage) {
        // page and perPage are primitive ints here, so after boxing they are never null and both
        // are always sent.
        return customersApi.getCustomers(page, perPage).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CustomerDetails> getCustomerDetails(int id) {
        return customersApi.getCustomerDetails(id).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<CustomerDetails>> addCustomer(CustomerRequest customerDetails) {
        // The Response wrapper passes non-2xx results through as values, so callers check
        // isSuccessful.
        return customersApi.addNewCustomer(customerDetails).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<CustomerDetails>> editCustomer(int customerId, CustomerRequest customerRequest) {
        return customersApi.editCustomer(customerId, customerRequest).subscribeOn(Schedulers.io());
    }

    @Override
    public Flowable<List<Customer>> search(String searchInput, String status, String postalCode, String dateAdded, String tags, int page, int perPage) {
        // Arguments go through in the same order as the API's parameters; null filters drop out of
        // the query.
        return customersApi.search(
                searchInput,
                status,
                postalCode,
                dateAdded,
                tags,
                page,
                perPage
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Note>> getNotes(int customerId, Integer page, Integer perPage, String sort, String query) {
        // page and perPage stay boxed here, so a null passed by a caller omits that parameter from
        // the request.
        return customersApi.getCustomerNotes(customerId, page, perPage, sort, query).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Note>> addNote(int customerId, Note note) {
        return customersApi.addNewNote(customerId, note).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<Note>> editNote(int customerId, int noteId, Note note) {
        return customersApi.editNote(customerId, noteId, note).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<PaymentMethod>> addPaymentMethod(int customerId, StripeRequest stripeCardToken) {
        return customersApi.addPaymentMethod(customerId, stripeCardToken).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ResponseBody>> payAllInvoices(int customerId, String paymentMethod, String checkNumber) {
        // The caller owns the returned ResponseBody and must consume or close it.
        return customersApi.payAllInvoices(customerId, paymentMethod, checkNumber).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PaymentMethod> addCreditCard(int customerId, StripeRequest tokenId) {
        return customersApi.addCreditCard(customerId, tokenId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<StripePaymentSheet> getStripePaymentSheet(int customerId) {
        return customersApi.getStripePaymentSheet(customerId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PaymentMethod> addStripeUnifiedCreditCard(int customerId, StripeUnifiedRequest stripeUnifiedRequest) {
        // Routes to the API method named acdStripeUnifiedCreditCard, which posts to
        // add_credit_card_unified.
        return customersApi.acdStripeUnifiedCreditCard(customerId, stripeUnifiedRequest).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ServiceLocationResponse> getServiceLocation(int customerId, int serviceLocationId) {
        // The only method not using customersApi; it takes both the customer and the location id.
        return serviceLocationApi.getServiceLocation(customerId, serviceLocationId).subscribeOn(Schedulers.io());
    }
}
