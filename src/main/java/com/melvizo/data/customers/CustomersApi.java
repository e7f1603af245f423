/*
 * Retrofit interface mapping customer, note and payment operations to HTTP endpoints given as
 * relative paths. Each method only declares a request; Retrofit builds it from the annotations and
 * runs it when the returned Flowable or Single is subscribed. Methods whose result is wrapped in
 * Response emit the HTTP response even for non-2xx status codes, so callers must check
 * isSuccessful themselves. Methods returning a bare body type emit an error instead when the
 * status is not 2xx. Boxed Integer or String query parameters passed as null are left out of the
 * URL.
 */
package com.melvizo.data.customers;

import com.melvizo.domain.customers.Customer;
import com.melvizo.domain.customers.CustomerRequest;
import com.melvizo.domain.customers.StripePaymentSheet;
import com.melvizo.domain.customers.details.CustomerDetails;
import com.melvizo.domain.customers.details.PaymentMethod;
import com.melvizo.domain.customers.details.StripeRequest;
import com.melvizo.domain.customers.details.StripeUnifiedRequest;
import com.melvizo.domain.notes.Note;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomersApi {

    /**
     * Paging values are sent as page and per_page; passing null for either drops that parameter
     * and leaves the server default.
     */
    @GET("customers")
    Flowable<List<Customer>> getCustomers(@Query("page") Integer page,
                                          @Query("per_page") Integer perPage);

    /**
     * Each filter becomes a filter[...] query key, URL-encoded by Retrofit, and null filters are
     * omitted, so callers pass null for any filter they do not use, e.g. only query and page set
     * gives customers/search?query=...&page=2.
     */
    @GET("customers/search")
    Flowable<List<Customer>> search(
            @Query("query") String searchInput,
            @Query("filter[customer_status]") String status,
            @Query("filter[postal_code]") String postalCode,
            @Query("filter[date_added]") String dateAdded,
            @Query("filter[tags]") String tags,
            @Query("page") Integer page,
            @Query("per_page") Integer perPage);

    /**
     * A bare Single, so a 404 or other non-2xx status reaches subscribers as an error, not a
     * value.
     */
    @GET("customers/{id}")
    Single<CustomerDetails> getCustomerDetails(@Path(value = "id") Integer customerId);

    /**
     * Wrapped in Response so the caller can read the status code and error body of a rejected
     * create.
     */
    @POST("customers")
    Single<Response<CustomerDetails>> addNewCustomer(@Body CustomerRequest customerRequest);

    /**
     * Sends the whole CustomerRequest as the PUT body; a null id would fail when Retrofit builds
     * the path.
     */
    @PUT("customers/{customer_id}")
    Single<Response<CustomerDetails>> editCustomer(@Path(value = "customer_id") Integer CustomerId,
                                                   @Body CustomerRequest customerRequest);


    /**
     * encoded = false is the Retrofit default, so the note search text is percent-encoded; null
     * sort or query omits those keys.
     */
    @GET("customers/{id}/notes")
    Single<List<Note>> getCustomerNotes(@Path(value = "id") Integer customerId,
                                        @Query("page") Integer page,
                                        @Query("per_page") Integer perPage,
                                        @Query("sort_direction") String sort,
                                        @Query(value = "filter[body]",encoded = false) String query);

    /**
     * Primitive int path ids cannot be null, so the URL always has a concrete customer id.
     */
    @POST("customers/{customer_id}/notes")
    Single<Response<Note>> addNewNote(@Path(value = "customer_id") int customerId, @Body Note note);


    @PUT("customers/{customer_id}/notes/{note_id}")
    Single<Response<Note>> editNote(@Path(value = "customer_id") int customerId,
                                    @Path(value = "note_id") int noteId,
                                    @Body Note note);

    /**
     * Returns the customer's resulting list of payment methods, not only the one added.
     */
    @POST("customers/{customer_id}/payment_methods")
    Single<List<PaymentMethod>> addPaymentMethod(@Path(value = "customer_id") int customerId,
                                                 @Body StripeRequest stripeCardToken);

    /**
     * POST with no body; payment method and check number travel as query parameters, and the raw
     * ResponseBody is left for the caller to read and close.
     */
    @POST("customers/{id}/pay_now")
    Single<Response<ResponseBody>> payAllInvoices(@Path(value = "id") int customer_id,
                                                  @Query("payment_method") String paymentMethod,
                                                  @Query("check_number") String checkNumber);

    /**
     * Returns only the single card created from the token, unlike addPaymentMethod.
     */
    @POST("customers/{customer_id}/add_credit_card")
    Single<PaymentMethod> addCreditCard(@Path(value = "customer_id") int customerId, @Body StripeRequest tokenId);

    @POST("customers/{customer_id}/add_credit_card_unified")
    Single<PaymentMethod> acdStripeUnifiedCreditCard(@Path(value = "customer_id") int customerId, @Body StripeUnifiedRequest stripeUnifiedRequest);

    /**
     * POST without a body; the server is expected to build the sheet from the customer id alone.
     */
    @POST("customers/{id}/payment_sheet")
    Single<StripePaymentSheet> getStripePaymentSheet(@Path(value = "id") int customerId);
}
