/*
 * Loads the contact list for a customer, or for one of its service locations, and passes the list
 * or any error to the attached View. Before each load it asks RolesManager whether the user may
 * add data; if not, it tells the view to hide its add-contact controls. That check happens at
 * once, while the list arrives later on the main thread. Subscriptions are gathered in one
 * CompositeDisposable that dispose() releases. setView must run first, because the view is used
 * both in the role check and in the callbacks.
 */
package com.melvizo.presentation.contacts.list;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ContactsPresenter implements Presenter {
    /**
     * Stays null until the first load reassigns it through RxUtil.initDisposables.
     */
    private CompositeDisposable disposables;
    private View view;
    private final GetContactsByCustomerUseCase getContactsByCustomerUseCase;
    private final GetContactsByServiceLocationUseCase getContactsByServiceLocationUseCase;
    private final RolesManager rolesManager;

    @Inject
    public ContactsPresenter(
            GetContactsByCustomerUseCase getContactsByCustomerUseCase,
            GetContactsByServiceLocationUseCase getContactsByServiceLocationUseCase,
            RolesManager rolesManager) {
        this.getContactsByCustomerUseCase = getContactsByCustomerUseCase;
        this.getContactsByServiceLocationUseCase = getContactsByServiceLocationUseCase;
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getContactsByCustomer(int customerId) {
        disposables = RxUtil.initDisposables(disposables);
        // This only hides the controls; the presenter has no call that shows them again.
        if (rolesManager.isUserNotAllowedToAddData()) {
            this.view.hideAddContactsUserIsReadOnly();
        }
        Disposable disposable = getContactsByCustomerUseCase.execute(customerId)
                .subscribe(contacts -> view.displayContacts(contacts), view::handleError);
        disposables.add(disposable);
    }

    public void getContactsByServiceLocation(int customerId, int serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        // This is the same read-only check as the customer path, so both entry points hide the add
        // controls under the same condition.
        if (rolesManager.isUserNotAllowedToAddData()) {
            this.view.hideAddContactsUserIsReadOnly();
        }
        Disposable disposable = getContactsByServiceLocationUseCase
                .execute(customerId, serviceLocationId)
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
