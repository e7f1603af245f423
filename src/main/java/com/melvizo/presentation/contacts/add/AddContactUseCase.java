/*
 * Adds a contact through ContactsRepository, either at customer level or under a service location,
 * depending on whether a location id is given. Each path subscribes on the io scheduler and
 * delivers its result on the Android main thread. The presenter can therefore update its view
 * directly in its callbacks.
 */
package com.melvizo.presentation.contacts.add;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactResponse;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class AddContactUseCase {
    private final ContactsRepository contactsRepository;

    @Inject
    public AddContactUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }


    public Single<Response<ContactResponse>> execute(int customerId, Contact contact, Integer serviceLocationId) {
        // A null serviceLocationId means the contact belongs to the customer itself. Any non-null
        // id, including 0, goes to the service-location call.
        if (serviceLocationId == null) {
            return addContactForCustomer(customerId, contact);
        } else {
            return addContactForServiceLocation(customerId, contact, serviceLocationId);
        }
    }

    public Single<Response<ContactResponse>> addContactForServiceLocation(int customerId, Contact contact, Integer serviceLocationId) {
        // The repository takes serviceLocationId before contact, unlike this method's own
        // parameter order.
        return contactsRepository.addContactForServiceLocation(customerId, serviceLocationId, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response<ContactResponse>> addContactForCustomer(int customerId, Contact contact) {
        return contactsRepository.addContactForCustomer(customerId, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
