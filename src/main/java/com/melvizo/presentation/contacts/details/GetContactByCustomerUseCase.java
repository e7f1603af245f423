/*
 * Fetches one contact for a customer from ContactsRepository. The subscription runs on the RxJava
 * io scheduler and the ContactResponse or error is delivered on the Android main thread, so
 * callers can update views in their callbacks.
 */
package com.melvizo.presentation.contacts.details;

import com.melvizo.domain.contacts.ContactResponse;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GetContactByCustomerUseCase {
    private final ContactsRepository contactsRepository;

    @Inject
    public GetContactByCustomerUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    public Single<ContactResponse> execute(int customerId, int contactId) {
        return contactsRepository.getContactForCustomer(customerId, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
