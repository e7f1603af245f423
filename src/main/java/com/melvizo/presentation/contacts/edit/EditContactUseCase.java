/*
 * Saves changes to a contact. Whether a service location id is given decides between the
 * customer-level update and the service-location update in ContactsRepository. The raw Retrofit
 * Response is returned so callers can read the HTTP status as well as the body. Both paths
 * subscribe on the io scheduler and deliver on the Android main thread.
 */
package com.melvizo.presentation.contacts.edit;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactResponse;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class EditContactUseCase {
    private final ContactsRepository contactsRepository;

    @Inject
    public EditContactUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    public Single<Response<ContactResponse>> execute(
            int customerId,
            Integer serviceLocationId,
            Contact contact) {
        // A null serviceLocationId selects the customer update; any non-null value, including 0,
        // takes the service-location path. The contact id comes from contact itself, so contact
        // must not be null.
        if (serviceLocationId == null)
            return contactsRepository.editContactForCustomer(customerId, contact.getId(), contact)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        // The argument order here differs from the ids' usual order: the contact id comes before
        // serviceLocationId.
        return contactsRepository
                .editContactForServiceLocation(customerId, contact.getId(), serviceLocationId, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
