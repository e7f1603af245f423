/*
 * Loads a single contact, either by customer or by customer and service location, and hands it to
 * the View. Both loads run on the io scheduler, deliver on the main thread, and are tracked in a
 * shared CompositeDisposable that dispose() releases. setView must be called first.
 * isUserNotAllowedToAddData exposes the RolesManager role check to the caller.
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

import javax.inject.Inject;

public class ContactDetailsPresenter implements Presenter {

    private final ContactsRepository repository;
    private final RolesManager rolesManager;
    private CompositeDisposable disposables;
    private View view;

    @Inject
    public ContactDetailsPresenter(ContactsRepository repository, RolesManager rolesManager) {
        this.repository = repository;
        this.rolesManager = rolesManager;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void getContactForCustomer(int customerId, int contactId) {
        disposables = RxUtil.initDisposables(disposables);
        // The response wrapper is unwrapped with getContact() before display. No status code is
        // inspected here, and any error raised by the stream goes to handleError.
        Disposable disposable = repository.getContactForCustomer(customerId, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.displayContact(response.getContact()), view::handleError);

        disposables.add(disposable);
    }

    public void getContactForServiceLocation(int customerId, int serviceLocationId, int contactId) {
        disposables = RxUtil.initDisposables(disposables);
        // The service location id narrows the lookup. Handling is otherwise the same as the
        // customer lookup.
        Disposable disposable = repository.getContactForServiceLocation(customerId, serviceLocationId, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.displayContact(response.getContact()), view::handleError);

        disposables.add(disposable);
    }

    /**
     * Delegates to RolesManager. This presenter makes no view call based on the result.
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
