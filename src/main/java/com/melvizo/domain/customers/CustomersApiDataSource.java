/*
 * Contract for the remote customer operations: listing and searching customers page by page,
 * reading and editing details, attaching cards and payment methods, managing notes, and fetching
 * payment-sheet and service-location data. Lists come back as a Flowable and single results as a
 * Single. The calls returning a Retrofit Response let the caller read the HTTP status and error
 * body as well as the parsed value. The Stripe request types are the bodies for the card calls,
 * and CustomerRequest is the body for creating or editing a customer.
 */
package com.melvizo.domain.customers;

import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.StripeRequest;
import com.melvizo.domain.customers.details.StripeUnifiedRequest;
import com.melvizo.domain.notes.Note;
import com.melvizo.domain.service_location.ServiceLocationResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface CustomersApiDataSource {

	Flowable<List<Customer>> getCustomers(int page, int pageSize);

	/**
	 * Every filter is passed as a String, and paging uses the same page and size pair as the plain
	 * listing.
	 */
	Flowable<List<Customer>> search(
			String searchInput,
			String status,
			String postalCode,
			String dateAdded,
			String tags,
			int page,
			int perPage);

	Single<CustomerDetails> getCustomerDetails(int customerId);

	Single<Response<CustomerDetails>> editCustomer(int customerId, CustomerRequest body);

	Single<PaymentMethod> addCreditCard(int customerId, StripeRequest body);

	Single<PaymentMethod> addStripeUnifiedCreditCard(
			int customerId,
			StripeUnifiedRequest body);

	Single<List<PaymentMethod>> addPaymentMethod(int customerId, StripeRequest body);

	Single<Response<CustomerDetails>> addCustomer(CustomerRequest body);

	Single<Response<Note>> addNote(int customerId, Note body);

	Single<Response<Note>> editNote(int customerId, int noteId, Note body);

	/**
	 * Page and size are boxed Integers here, unlike the int paging of the customer listing, so a
	 * caller can pass null for them.
	 */
	Single<List<Note>> getNotes(
			int customerId,
			Integer page,
			Integer perPage,
			String sort,
			String query);

	Single<StripePaymentSheet> getStripePaymentSheet(int customerId);

	/**
	 * The result is the raw response body, so the caller reads the status and content itself.
	 */
	Single<Response<ResponseBody>> payAllInvoices(int customerId, String paymentMethod, String checkNumber);

	Single<ServiceLocationResponse> getServiceLocation(int customerId, int serviceLocationId);
}
