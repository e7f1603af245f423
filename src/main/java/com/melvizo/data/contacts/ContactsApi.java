/*
 * Retrofit declarations for reading, creating and updating contacts, either directly under a
 * customer or under one of that customer's service locations. Reads return the parsed body, while
 * the POST and PUT calls return the whole Response so callers can see status and headers next to
 * the ContactResponse.
 */
package com.melvizo.data.contacts;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ContactsApi {

    /**
     * Lists are parsed as a bare array of Contact, while single reads are parsed into a
     * ContactResponse.
     */
    @GET("customers/{customer_id}/contacts")
    Single<List<Contact>> getContactsForCustomer(@Path("customer_id") Integer customerId);

    @GET("customers/{customer_id}/contacts/{contact_id}")
    Single<ContactResponse> getContactForCustomer(@Path("customer_id") Integer customerId,
                                                  @Path("contact_id") Integer contactId);

    /**
     * Because the result is wrapped in Response, a non-2xx reply still arrives as a successful
     * emission rather than an error, so callers must check isSuccessful().
     */
    @POST("customers/{customer_id}/contacts")
    Single<Response<ContactResponse>> addNewContact(@Path("customer_id") int customerId, @Body Contact contact);

    /**
     * The path takes ids in the order customer, then contact, and the Contact is sent as the JSON
     * request body.
     */
    @PUT("customers/{customer_id}/contacts/{contact_id}")
    Single<Response<ContactResponse>> editContact(@Path("customer_id") Integer customerId,
                                                  @Path("contact_id") Integer contactId,
                                                  @Body Contact contact);

    /**
     * Nested paths need both the customer id and the service location id, and the arguments follow
     * the order of the path.
     */
    @GET("customers/{customer_id}/service_locations/{service_location_id}/contacts/{contact_id}")
    Single<ContactResponse> getContactForServiceLocation(@Path("customer_id") Integer customerId,
                                                         @Path("service_location_id") Integer serviceLocationId,
                                                         @Path("contact_id") Integer contactId);

    @GET("customers/{customer_id}/service_locations/{service_location_id}/contacts")
    Single<List<Contact>> getContactsForServiceLocation(@Path("customer_id") Integer customerId,
                                                        @Path("service_location_id") Integer serviceLocationId);

    /**
     * Takes primitive ids like addNewContact, so no null can be passed for either path value.
     */
    @POST("customers/{customer_id}/service_locations/{service_location_id}/contacts")
    Single<Response<ContactResponse>> addNewContactForServiceLocation(@Path("customer_id") int customerId,
                                                                      @Path("service_location_id") int serviceLocationId,
                                                                      @Body Contact contact);

    /**
     * Argument order is customer, service location, contact, and ContactsApiRepository reorders
     * its own parameters to match it.
     */
    @PUT("customers/{customer_id}/service_locations/{service_location_id}/contacts/{contact_id}")
    Single<Response<ContactResponse>> editContactForServiceLocation(@Path("customer_id") Integer customerId,
                                                                    @Path("service_location_id") Integer serviceLocationId,
                                                                    @Path("contact_id") Integer contactId,
                                                                    @Body Contact contact);
    
}
