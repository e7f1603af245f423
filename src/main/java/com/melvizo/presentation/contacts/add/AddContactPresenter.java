/*
 * Runs the add-contact form. validate() checks the customer and first name, then either reports
 * the invalid field to the view or builds a Contact and passes it to displayValidContact.
 * addContact and editContact send a Contact through their use case and map the HTTP result to View
 * callbacks. setView must be called before any of these methods, because every path dereferences
 * view. Each request's subscription is added to a shared CompositeDisposable, which dispose()
 * releases.
 */
package com.melvizo.presentation.contacts.add;

import com.melvizo.data.profile.RolesManager;
import com.melvizo.data.utils.RxUtil;
import com.melvizo.domain.contacts.Contact;
import com.melvizo.presentation.contacts.edit.EditContactUseCase;
import com.melvizo.presentation.core.Presenter;
import com.melvizo.presentation.utils.MyTextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddContactPresenter implements Presenter {

    private final AddContactUseCase addContactUseCase;
    private final EditContactUseCase editContactUseCase;
    private final RolesManager rolesManager;
    /**
     * Not final and not injected, so it stays null until setView is called.
     */
    private View view;
    /**
     * Starts unset and is obtained from RxUtil.initDisposables at the start of each request.
     */
    private CompositeDisposable disposables;

    @Inject
    public AddContactPresenter(AddContactUseCase addContactUseCase, EditContactUseCase editContactUseCase,
                               RolesManager rolesManager) {
        this.addContactUseCase = addContactUseCase;
        this.editContactUseCase = editContactUseCase;
        this.rolesManager = rolesManager;
    }

    @Override
    public void dispose() {
        RxUtil.dispose(disposables);
    }

    public void setView(View view) {
        this.view = view;
    }

    public void addContact(int customerId, Contact contact, Integer serviceLocationId) {
        // The container is fetched before subscribing so the subscription has somewhere to be
        // added for dispose().
        disposables = RxUtil.initDisposables(disposables);
        Disposable disposable = addContactUseCase.execute(customerId, contact, serviceLocationId)
                .subscribe(response -> {
                            // Success also requires a body, because the body's contact is passed
                            // to the view. A 2xx response with no body, such as 204, is not 401
                            // and ends in onContactNotAdded.
                            if (response.isSuccessful() && response.body() != null) {
                                view.onContactAdded(response.body().getContact());
                            } else if (response.code() == 401) {
                                view.handleUnauthorisedError();
                            } else {
                                view.onContactNotAdded();
                            }
                        }
                        , view::handleError);
        disposables.add(disposable);
    }

    public void editContact(int customerId, Contact contact, Integer serviceLocationId) {
        disposables = RxUtil.initDisposables(disposables);
        // The use case takes serviceLocationId before contact here, unlike
        // addContactUseCase.execute.
        Disposable disposable = editContactUseCase.execute(customerId, serviceLocationId, contact)
                .subscribe(response -> {
                            // Unlike add, success does not depend on the body, because no returned
                            // contact is used. 401 is checked before 404, and any other failure
                            // code ends in onContactNotEdited.
                            if (response.isSuccessful()) {
                                view.onContactEdited();
                            } else if (response.code() == 401) {
                                view.handleUnauthorisedError();
                            } else if (response.code() == 404) {
                                view.handle404Error();
                            } else {
                                view.onContactNotEdited();
                            }
                        }
                        , view::handleError);
        disposables.add(disposable);
    }

    public void validate(int customerId, String firstName, String lastName, String email, String description,
                  boolean emailInvoices, boolean emailWorkOrder, boolean emailAppointmentReminders, boolean accessToPortalAllowed,
                  String phone, String phoneKind, String phoneExt, String phone1, String phoneKind1, String phoneExt1,
                  String phone2, String phoneKind2, String phoneExt2, String title) {
        // A zero customerId takes precedence, so only one message is shown. For example,
        // customerId 0 with an empty first name calls only displayNotValidContact.
        if (customerId == 0 || MyTextUtils.isEmpty(firstName)) {
            if (customerId == 0) {
                view.displayNotValidContact();
            } else {
                if (MyTextUtils.isEmpty(firstName)) {
                    view.displayFirstNameInvalid();
                }
            }
        } else {
            Contact.Builder builder = Contact.newBuilder()
                    .withFirstName(firstName)
                    .withLastName(lastName)
                    .withEmail(email)
                    .withEmailInvoices(emailInvoices)
                    .withEmailWorkOrders(emailWorkOrder)
                    .withEmailAppointmentReminders(emailAppointmentReminders)
                    .withAllowLoginToPortal(accessToPortalAllowed);
            // The optional fields title, description and primary phone, kind and extension are set
            // only when non-empty, so the builder keeps its defaults otherwise.
            if (!MyTextUtils.isEmpty(title)) {
                builder.withTitle(title);
            }
            if (!MyTextUtils.isEmpty(description)) {
                builder.withDescription(description);
            }
            if (!MyTextUtils.isEmpty(phone)) {
                builder.withPhone(phone);
            }
            if (!MyTextUtils.isEmpty(phoneKind)) {
                builder.withPhoneKind(phoneKind);
            }
            if (!MyTextUtils.isEmpty(phoneExt)) {
                builder.withPhoneExt(phoneExt);
            }
            if (!MyTextUtils.isEmpty(lastName)) {
                builder.withLastName(lastName);
            }
            if (!MyTextUtils.isEmpty(email)) {
                builder.withEmail(email);
            }
            // The second and third phones are always sent as two-element lists, even when their
            // values are empty or null. Index 0 of phones, phonesExt and phonesKinds describes one
            // phone, and index 1 describes the other.
            List<String> phones = new ArrayList<>();
            phones.add(phone1);
            phones.add(phone2);
            List<String> phonesExt = new ArrayList<>();
            phonesExt.add(phoneExt1);
            phonesExt.add(phoneExt2);
            List<String> phonesKinds = new ArrayList<>();
            phonesKinds.add(phoneKind1);
            phonesKinds.add(phoneKind2);
            builder.withPhones(phones);
            builder.withPhonesExts(phonesExt);
            builder.withPhonesKinds(phonesKinds);
            view.displayValidContact(builder.build());
        }
    }

    /**
     * Delegates the permission check to rolesManager. This presenter does not consult it before
     * adding or editing.
     */
    public boolean isUserNotAllowedToAddData() {
        return rolesManager.isUserNotAllowedToAddData();
    }

    /**
     * Callbacks the screen implements. validate() drives the display methods, and the request
     * paths drive the onContact methods.
     */
    public interface View extends Presenter.View {
        void displayFirstNameInvalid();

        void displayNotValidContact();

        void displayValidContact(Contact contact);

        void onContactAdded(Contact contact);

        void onContactNotAdded();

        void onContactNotEdited();

        void onContactEdited();
    }

}
