/*
 * Fetches the contact list for one service location of a customer from ContactsRepository. The
 * subscription runs on the io scheduler, and the list or error is delivered on the Android main
 * thread.
 */
package com.melvizo.presentation.contacts.list;

import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactsRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GetContactsByServiceLocationUseCase {
    private final ContactsRepository contactsRepository;

    @Inject
    public GetContactsByServiceLocationUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    public Single<List<Contact>> execute(int customerId, int serviceLocationId) {
        // The customer id comes first and the service location id second, matching the repository
        // method's parameters.
        return contactsRepository.getContactsForServiceLocation(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
