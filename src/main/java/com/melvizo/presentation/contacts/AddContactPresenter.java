/*
 * Checks contact form input, builds a Contact from it, and sends add or edit requests for a
 * contact of a customer or of one of its service locations. validate() runs synchronously and
 * reports either field errors or a built Contact to the View. addContact and editContact choose
 * the customer or service-location repository call by whether the location id is null. Each
 * request runs on the io scheduler, answers on the main thread and is tracked in a shared
 * CompositeDisposable that dispose() releases. setView must come before any other call.
 */
package com.melvizo.presentation.contacts;

import android.text.TextUtils;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.domain.contacts.ContactsRepository;
import com.melvizo.presentation.core.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddContactPresenter implements Presenter {

    private final ContactsRepository contactsRepository;

    private final RolesManager rolesManager;

    private View view;

    /**
     * Reassigned through RxUtil.initDisposables at the start of every request before a
     * subscription is added. dispose() passes it to RxUtil.dispose.
     */
    private CompositeDisposable disposables;

    @Inject
    public AddContactPresenter(ContactsRepository contactsRepository, RolesManager rolesManager) {
        this.contactsRepository = contactsRepository;
        this.rolesManager = rolesManager;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * A null serviceLocationId selects the customer endpoint. Any non-null value, 0 included,
     * selects the service-location endpoint.
     */
    public void addContact(int customerId, Contact contact, Integer serviceLocationId) {

        if (serviceLocationId == null) addContactForCustomer(customerId, contact);
        else addContactForServiceLocation(customerId, serviceLocationId, contact);
    }

    private void addContactForServiceLocation(int customerId, Integer serviceLocationId, Contact contact) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = contactsRepository.addContactForServiceLocation(customerId, serviceLocationId, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success requires both a successful response and a non-null body, because the
                    // body is read for the saved contact. A 401 goes to handleUnauthorisedError.
                    // Anything else goes to onContactNotAdded, including a successful response
                    // with a null body. Errors raised by the stream go to handleError.
                    if (response.isSuccessful() && response.body() != null) view.onContactAdded(response.body().getContact());
                    else if (response.code() == 401) view.handleUnauthorisedError();
                    else view.onContactNotAdded();
                }, view::handleError);

        disposables.add(disposable);
    }

    private void addContactForCustomer(int customerId, Contact contact) {
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = contactsRepository.addContactForCustomer(customerId, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Dispatches exactly like the service-location add. Only the repository call
                    // differs.
                    if (response.isSuccessful() && response.body() != null) view.onContactAdded(response.body().getContact());
                    else if (response.code() == 401) view.handleUnauthorisedError();
                    else view.onContactNotAdded();
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * The null check runs before the Integer is unboxed into the int parameter of
     * editContactForServiceLocation, so a null never reaches that unboxing.
     */
    public void editContact(int customerId, Contact contact, Integer serviceLocation) {

        if (serviceLocation == null) editContactForCustomer(customerId, contact);
        else editContactForServiceLocation(customerId, serviceLocation, contact);
    }

    private void editContactForServiceLocation(int customerId, int serviceLocation, Contact contact) {
        disposables = RxUtil.initDisposables(disposables);
        // contact.getId() is sent as the record to update, so the Contact passed in must carry the
        // existing contact's id.
        Disposable disposable = contactsRepository.editContactForServiceLocation(customerId, contact.getId(), serviceLocation, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Edits do not read the body, so any successful response counts as edited. 401
                    // and 404 each have their own view callback, and every other code goes to
                    // onContactNotEdited.
                    if (response.isSuccessful()) view.onContactEdited();
                    else if (response.code() == 401) view.handleUnauthorisedError();
                    else if (response.code() == 404) view.handle404Error();
                    else view.onContactNotEdited();
                }, view::handleError);

        disposables.add(disposable);
    }

    private void editContactForCustomer(int customerId, Contact contact) {
        disposables = RxUtil.initDisposables(disposables);
        // Same request as the service-location edit, without the location id.
        Disposable disposable = contactsRepository.editContactForCustomer(customerId, contact.getId(), contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) view.onContactEdited();
                    else if (response.code() == 401) view.handleUnauthorisedError();
                    else if (response.code() == 404) view.handle404Error();
                    else view.onContactNotEdited();
                }, view::handleError);

        disposables.add(disposable);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. The checks run in order. An id of 0 reports
     * displayNotValidContact alone and returns before the field checks. Otherwise each empty first
     * name, last name or email reports its own error, so several can show at once, and nothing is
     * built. For example, id 5 with firstName "" and email "" calls displayFirstNameInvalid and
     * displayEmailInvalid, then returns.
     */
    public void validate(int id, String firstName, String lastName, String email, String description, boolean allowEmailForInvoices, boolean allowEmailForWorkOrders, boolean allowEmailForAgreements,
                         boolean allowLoginToPortal,String phone, String phoneKind, String phoneExt,String phone1, String phoneKind1, String phoneExt1,String phone2, String phoneKind2, String phoneExt2, String title) {

        if (id == 0 || TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(email)) {
            if (id == 0) {
                view.displayNotValidContact();
                return;
            }

            if (TextUtils.isEmpty(firstName)) view.displayFirstNameInvalid();
            if (TextUtils.isEmpty(lastName)) view.displayLastNameInvalid();
            if (TextUtils.isEmpty(email)) view.displayEmailInvalid();
            return;
        }

        // Reached only when id is non-zero and all three required fields are non-empty. The
        // agreements flag is stored through withEmailAppointmentReminders.
        Contact.Builder contactBuilder = Contact.newBuilder()
                .withFirstName(firstName)
                .withLastName(lastName)
                .withEmail(email)
                .withEmailInvoices(allowEmailForInvoices)
                .withEmailWorkOrders(allowEmailForWorkOrders)
                .withEmailAppointmentReminders(allowEmailForAgreements)
                .withAllowLoginToPortal(allowLoginToPortal);

        // Optional fields are set only when non-empty, so null or "" leaves the builder's value
        // untouched.
        if (!TextUtils.isEmpty(title)) contactBuilder.withTitle(title);
        if (!TextUtils.isEmpty(description)) contactBuilder.withDescription(description);

        if (!TextUtils.isEmpty(phone)) contactBuilder.withPhone(phone);
        if (!TextUtils.isEmpty(phoneKind)) contactBuilder.withPhoneKind(phoneKind);
        if (!TextUtils.isEmpty(phoneExt)) contactBuilder.withPhoneExt(phoneExt);
        // The extra phones are added without filtering. Each of the three lists always holds
        // exactly two entries, slot 1 then slot 2, even when a value is null or empty. Index i of
        // phones, exts and kinds therefore always refers to the same number.
        List<String> phones = new ArrayList<>();
        phones.add(phone1);
        phones.add(phone2);
        List<String> exts = new ArrayList<>();
        exts.add(phoneExt1);
        exts.add(phoneExt2);
        List<String> kinds = new ArrayList<>();
        kinds.add(phoneKind1);
        kinds.add(phoneKind2);
        contactBuilder.withPhones(phones);
        contactBuilder.withPhonesExts(exts);
        contactBuilder.withPhonesKinds(kinds);

        // The built Contact goes back to the View. It is not sent here; addContact or editContact
        // does that.
        view.displayValidContact(contactBuilder.build());
    }

    /**
     * Delegates the role check to RolesManager, so the View can decide whether to offer adding.
     */
    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    public interface View extends Presenter.View {

        void displayNotValidContact();

        void displayFirstNameInvalid();

        void displayLastNameInvalid();

        void displayEmailInvalid();

        void displayValidContact(Contact contact);

        void onContactAdded(Contact contact);

        void onContactNotAdded();

        void onContactEdited();

        void onContactNotEdited();
    }
}
