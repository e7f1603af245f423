/*
 * Contact calls scoped either to a customer or to one of its service locations. Reads emit
 * contacts directly. Add and edit calls emit a Retrofit Response, so callers can inspect the HTTP
 * status and error body, not only the parsed result.
 */
package com.melvizo.domain.contacts;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface ContactsRepository {

    Single<ContactResponse> getContactForServiceLocation(int customerId, int serviceLocationId, int contactId);

    Single<ContactResponse> getContactForCustomer(int customerId, int contactId);

    /**
     * Argument order differs from getContactForServiceLocation: here contactId comes before
     * serviceLocationId. Swapping two ints compiles silently.
     */
    Single<Response<ContactResponse>> editContactForServiceLocation(int customerId, int contactId, int serviceLocationId, Contact contact);

    Single<Response<ContactResponse>> editContactForCustomer(int customerId, int contactId, Contact contact);

    Single<Response<ContactResponse>> addContactForServiceLocation(int customerId, int serviceLocationId, Contact contact);

    Single<Response<ContactResponse>> addContactForCustomer(int customerId, Contact contact);

    Single<List<Contact>> getContactsForServiceLocation(int customerId, int serviceLocationId);

    Single<List<Contact>> getContactsForCustomer(int customerId);
}
