/*
 * Loads the contact list for a customer or for one of its service locations and shows it in the
 * View. Before the request starts, it hides the add-contact control when the user's role does not
 * allow adding data. Each load runs on the io scheduler and delivers on the main thread. It is
 * tracked in a shared CompositeDisposable that dispose() releases. setView must come first.
 */
package com.melvizo.presentation.contacts;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactsRepository;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ContactsPresenter implements Presenter {

    private final ContactsRepository contactsRepository;
    private final RolesManager rolesManager;
    private View view;
    /**
     * Reassigned through RxUtil.initDisposables at the start of each load. dispose() passes it to
     * RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public ContactsPresenter(ContactsRepository contactsRepository, RolesManager rolesManager) {
        this.contactsRepository = contactsRepository;
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getContactsByCustomer(int customerId) {
        disposables = RxUtil.initDisposables(disposables);

        // The role check runs synchronously before the request, so the control is hidden even if
        // the load later fails. A role that allows adding triggers no view call.
        if (rolesManager.isUserNotAllowedToAddData()) view.hideAddContactsUserIsReadOnly();

        // The repository emits the whole list, which is handed to displayContacts unchanged.
        // Errors raised by the stream go to handleError.
        Disposable disposable = contactsRepository.getContactsForCustomer(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> view.displayContacts(contacts), view::handleError);

        disposables.add(disposable);
    }

    public void getContactsByServiceLocation(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);

        // Same read-only check as the customer load, made before the request.
        if (rolesManager.isUserNotAllowedToAddData()) view.hideAddContactsUserIsReadOnly();

        // The service location id narrows the list. Delivery and error handling are the same as
        // the customer load.
        Disposable disposable = contactsRepository.getContactsForServiceLocation(customerId, serviceLocationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> view.displayContacts(contacts), view::handleError);

        disposables.add(disposable);
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {

        void displayContacts(List<Contact> contacts);

        void hideAddContactsUserIsReadOnly();
    }
}
