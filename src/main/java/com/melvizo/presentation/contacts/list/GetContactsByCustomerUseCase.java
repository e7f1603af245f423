/*
 * Fetches every contact of a customer as one list from ContactsRepository. The subscription runs
 * on the io scheduler, and the list or error is delivered on the Android main thread so that
 * callers can update views directly.
 */
package com.melvizo.presentation.contacts.list;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetContactsByCustomerUseCase {
    private final ContactsRepository contactsRepository;

    @Inject
    public GetContactsByCustomerUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    public Single<List<Contact>> execute(int customerId) {
        return contactsRepository.getContactsForCustomer(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
