/*
 * Loads one contact for the details screen, reached either through a customer or through one of
 * the customer's service locations, and hands the contact or the error to the attached View. Each
 * load subscribes to a use case whose Single already delivers on the Android main thread. The
 * subscription is kept in a shared CompositeDisposable so that dispose() can release pending
 * loads. setView must be called before either load method, because both callbacks dereference
 * view. The role check is passed straight to RolesManager for the view to query.
 */
package com.melvizo.presentation.contacts.details;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContactDetailsPresenter implements Presenter {
    /**
     * Not set in the constructor, so it stays null until the first load reassigns it from
     * RxUtil.initDisposables; dispose() may therefore receive null.
     */
    private CompositeDisposable disposables;
    private View view;
    private final GetContactByCustomerUseCase getContactByCustomerUseCase;
    private final GetContactByServiceLocationUseCase getContactsByServiceLocationUseCase;
    private final RolesManager rolesManager;

    @Inject
    public ContactDetailsPresenter(
            GetContactByCustomerUseCase getContactByCustomerUseCase,
            GetContactByServiceLocationUseCase getContactsByServiceLocationUseCase,
            RolesManager rolesManager) {
        this.getContactByCustomerUseCase = getContactByCustomerUseCase;
        this.getContactsByServiceLocationUseCase = getContactsByServiceLocationUseCase;
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getContactForCustomer(int customerId, int contactId) {
        disposables = RxUtil.initDisposables(disposables);
        // Only the Contact inside the ContactResponse reaches the view, and errors go to
        // handleError inherited from Presenter.View.
        Disposable disposable = getContactByCustomerUseCase.execute(customerId, contactId)
                .subscribe(contactResponse -> view.displayContact(contactResponse.getContact()), view::handleError);
        disposables.add(disposable);
    }

    public void getContactForServiceLocation(int customerId, int serviceLocationId, int contactId) {
        disposables = RxUtil.initDisposables(disposables);
        // The three ids are forwarded in the same order the use case takes them: customer, service
        // location, then contact.
        Disposable disposable = getContactsByServiceLocationUseCase
                .execute(customerId, serviceLocationId, contactId)
                .subscribe(contactResponse -> view.displayContact(contactResponse.getContact()), view::handleError);
        disposables.add(disposable);
    }

    /**
     * Asks RolesManager on every call rather than storing the answer, so the result follows its
     * current state.
     */
    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public interface View extends Presenter.View {
        void displayContact(Contact contact);
    }
}
