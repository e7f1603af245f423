/*
 * Implements ContactsRepository by forwarding every call to ContactsApi and subscribing on the io
 * scheduler, so requests leave the calling thread. Primitive int arguments are boxed where the API
 * expects Integer. Write calls pass the Retrofit Response through untouched, leaving the status
 * check to the caller.
 */
package com.melvizo.data.contacts;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactResponse;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class ContactsApiRepository implements ContactsRepository {

    /**
     * Set once through the constructor, and each method is a one-call delegate to it.
     */
    private final ContactsApi contactsApi;

    public ContactsApiRepository(ContactsApi contactsApi) {
        this.contactsApi = contactsApi;
    }


    @Override
    public Single<List<Contact>> getContactsForCustomer(int customerId) {
        // The int customerId is autoboxed into the Integer path parameter.
        return contactsApi.getContactsForCustomer(customerId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ContactResponse> getContactForCustomer(int customerId, int contactId) {
        return contactsApi.getContactForCustomer(customerId, contactId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ContactResponse>> addContactForCustomer(int customerId, Contact contact) {
        // No status check is made here: a rejected add still emits its Response as a success, and
        // only transport or conversion failures reach onError.
        return contactsApi.addNewContact(customerId, contact)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ContactResponse>> editContactForCustomer(int customerId, int contactId, Contact contact) {
        return contactsApi.editContact(customerId, contactId, contact)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response<ContactResponse>> addContactForServiceLocation(int customerId, int serviceLocationId, Contact contact) {
        return contactsApi.addNewContactForServiceLocation(customerId, serviceLocationId, contact)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Takes contactId before serviceLocationId, which is the reverse of the API's order.
     */
    @Override
    public Single<Response<ContactResponse>> editContactForServiceLocation(int customerId,
                                                                           int contactId,
                                                                           int serviceLocationId,
                                                                           Contact contact) {
        // Swaps the two ids back into path order; for example customer 5, contact 9, location 3 is
        // sent as customer 5, location 3, contact 9.
        return contactsApi.editContactForServiceLocation(customerId, serviceLocationId, contactId ,contact)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Contact>> getContactsForServiceLocation(int customerId, int serviceLocationId) {
        return contactsApi.getContactsForServiceLocation(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ContactResponse> getContactForServiceLocation(int customerId, int serviceLocationId, int contactId) {
        // The argument order here matches the API directly, unlike editContactForServiceLocation.
        return contactsApi.getContactForServiceLocation(customerId, serviceLocationId, contactId)
                .subscribeOn(Schedulers.io());
    }
}
