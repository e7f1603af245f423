/*
 * Fetches one contact that belongs to a customer's service location from ContactsRepository. The
 * subscription runs on the io scheduler, and the ContactResponse or error is delivered on the
 * Android main thread.
 */
package com.melvizo.presentation.contacts.details;

import com.melvizo.domain.contacts.ContactResponse;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetContactByServiceLocationUseCase {
    private final ContactsRepository contactsRepository;

    @Inject
    public GetContactByServiceLocationUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    public Single<ContactResponse> execute(int customerId, int serviceLocationId, int contactId) {
        // The arguments keep the repository's order: customer, service location, then contact.
        return contactsRepository.getContactForServiceLocation(customerId, serviceLocationId, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
